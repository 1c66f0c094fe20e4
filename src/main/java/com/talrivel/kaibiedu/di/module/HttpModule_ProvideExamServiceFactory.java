/*
 * Supplies the PaperService by taking a Retrofit from its provider and passing it to
 * HttpModule.provideExamService, which creates the service interface from it. The provider field
 * carries no qualifier, so the ExamUrl Retrofit that provideExamService asks for must be the one
 * passed to create.
 */
package com.talrivel.kaibiedu.di.module;

import com.talrivel.kaibiedu.model.http.api.PaperService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideExamServiceFactory implements Factory<PaperService> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideExamServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaperService get() {
    // A null from the module throws a NullPointerException with this message; each call resolves
    // the Retrofit anew.
    return Preconditions.checkNotNull(
        module.provideExamService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvideExamServiceFactory create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideExamServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link HttpModule#provideExamService(Retrofit)}. */
  public static PaperService proxyProvideExamService(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideExamService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
