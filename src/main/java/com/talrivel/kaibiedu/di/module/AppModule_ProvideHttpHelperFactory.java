/*
 * Supplies an HttpHelper by taking a RetrofitHelper from its provider and handing it to
 * AppModule.provideHttpHelper. It fails with a NullPointerException if the module returns null.
 */
package com.talrivel.kaibiedu.di.module;

import com.talrivel.kaibiedu.model.http.HttpHelper;
import com.talrivel.kaibiedu.model.http.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelper> {
  private final AppModule module;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AppModule_ProvideHttpHelperFactory(
      AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    this.module = module;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public HttpHelper get() {
    // Nothing is cached here: every get call reaches into the RetrofitHelper provider and runs the
    // module method again.
    return Preconditions.checkNotNull(
        module.provideHttpHelper(retrofitHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideHttpHelperFactory create(
      AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AppModule_ProvideHttpHelperFactory(module, retrofitHelperProvider);
  }

  /** Proxies {@link AppModule#provideHttpHelper(RetrofitHelper)}. */
  public static HttpHelper proxyProvideHttpHelper(AppModule instance, RetrofitHelper httpHelper) {
    // This is the same module call and null check as get, but it takes a RetrofitHelper the caller
    // already holds rather than one drawn from a provider.
    return Preconditions.checkNotNull(
        instance.provideHttpHelper(httpHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
