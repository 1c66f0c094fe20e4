/*
 * Supplies the FileService by taking a Retrofit from its provider and passing it to
 * HttpModule.provideFileService, which builds the service interface from it. Nothing in this type
 * checks which Retrofit it gets, so create must be handed the FileUrl-qualified one for requests
 * to reach the file backend.
 */
package com.talrivel.kaibiedu.di.module;

import com.talrivel.kaibiedu.model.http.api.FileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideFileServiceFactory implements Factory<FileService> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideFileServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FileService get() {
    // Every call resolves the Retrofit and the service again. A null result throws a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideFileService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvideFileServiceFactory create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideFileServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link HttpModule#provideFileService(Retrofit)}. */
  public static FileService proxyProvideFileService(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideFileService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
