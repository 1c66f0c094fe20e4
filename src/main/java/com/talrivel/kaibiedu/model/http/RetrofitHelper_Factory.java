/*
 * Builds RetrofitHelper instances: it holds one Provider per service and, on each get(), pulls a
 * service from every provider and passes them to the constructor in the order api, cache, file,
 * paper. The class keeps no instance of its own, so whether separate helpers share services
 * depends on what the providers return. create is a static shorthand for the constructor.
 */
package com.talrivel.kaibiedu.model.http;

import com.talrivel.kaibiedu.model.http.api.ApiService;
import com.talrivel.kaibiedu.model.http.api.CacheService;
import com.talrivel.kaibiedu.model.http.api.FileService;
import com.talrivel.kaibiedu.model.http.api.PaperService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<CacheService> cacheServiceProvider;
  private final Provider<FileService> fileServiceProvider;
  private final Provider<PaperService> paperServiceProvider;

  public RetrofitHelper_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<CacheService> cacheServiceProvider,
      Provider<FileService> fileServiceProvider,
      Provider<PaperService> paperServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.paperServiceProvider = paperServiceProvider;
  }

  @Override
  public RetrofitHelper get() {
    return new RetrofitHelper(
        apiServiceProvider.get(),
        cacheServiceProvider.get(),
        fileServiceProvider.get(),
        paperServiceProvider.get());
  }

  public static RetrofitHelper_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<CacheService> cacheServiceProvider,
      Provider<FileService> fileServiceProvider,
      Provider<PaperService> paperServiceProvider) {
    return new RetrofitHelper_Factory(
        apiServiceProvider, cacheServiceProvider, fileServiceProvider, paperServiceProvider);
  }
}
