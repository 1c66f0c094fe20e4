/*
 * Builds the exam host's Retrofit by asking two providers, one for a Retrofit.Builder and one for
 * an OkHttpClient, and handing both to HttpModule.provideExamRetrofit. In each get() the builder
 * is fetched before the client. Nothing is cached in this class, so a second get() calls the
 * module again. A null result fails with NullPointerException.
 */
package com.talrivel.kaibiedu.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies the exam host's Retrofit from a builder and the shared client.
 */
public final class HttpModule_ProvideExamRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideExamRetrofitFactory(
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
        module.provideExamRetrofit(builderProvider.get(), clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvideExamRetrofitFactory create(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideExamRetrofitFactory(module, builderProvider, clientProvider);
  }

  /** Proxies {@link HttpModule#provideExamRetrofit(Retrofit.Builder, OkHttpClient)}. */
  public static Retrofit proxyProvideExamRetrofit(
      HttpModule instance, Retrofit.Builder builder, OkHttpClient client) {
    // Static variant that takes the builder and client directly, so no providers are consulted.
    // The null check still applies.
    return Preconditions.checkNotNull(
        instance.provideExamRetrofit(builder, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
