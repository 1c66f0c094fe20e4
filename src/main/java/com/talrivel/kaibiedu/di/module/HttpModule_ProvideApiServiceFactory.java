/*
 * Turns a Retrofit into the ApiService the app calls. Each get() first pulls a Retrofit from
 * retrofitProvider, then passes it to HttpModule.provideApiService. Whether that Retrofit is fresh
 * or reused depends on how the provider is scoped, since nothing is cached here. A null service is
 * rejected with NullPointerException.
 */
package com.talrivel.kaibiedu.di.module;

import com.talrivel.kaibiedu.model.http.api.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies ApiService created from the main host's Retrofit.
 */
public final class HttpModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final HttpModule module;

  /**
   * Resolved inside get(), not in the constructor, so a Retrofit is only obtained when an
   * ApiService is actually requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideApiServiceFactory(
      HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvideApiServiceFactory create(
      HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link HttpModule#provideApiService(Retrofit)}. */
  public static ApiService proxyProvideApiService(
      HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
