/*
 * Produces the file host's Retrofit. Each get() takes a Retrofit.Builder and then an OkHttpClient
 * from their providers and hands them to HttpModule.provideFileRetrofit. The factory keeps no
 * result of its own, so any reuse comes from the component's scoping. A null return from the
 * module becomes a NullPointerException carrying the message below.
 */
package com.talrivel.kaibiedu.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies the file host's Retrofit from a builder and the shared client.
 */
public final class HttpModule_ProvideFileRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideFileRetrofitFactory(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideFileRetrofit(builderProvider.get(), clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvideFileRetrofitFactory create(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideFileRetrofitFactory(module, builderProvider, clientProvider);
  }

  /** Proxies {@link HttpModule#provideFileRetrofit(Retrofit.Builder, OkHttpClient)}. */
  public static Retrofit proxyProvideFileRetrofit(
      HttpModule instance, Retrofit.Builder builder, OkHttpClient client) {
    // Calls the module directly with a builder and client supplied by the caller. This skips both
    // providers but keeps the null check.
    return Preconditions.checkNotNull(
        instance.provideFileRetrofit(builder, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
