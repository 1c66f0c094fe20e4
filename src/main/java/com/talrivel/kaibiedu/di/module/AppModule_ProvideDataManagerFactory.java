/*
 * Supplies a DataManager to Dagger by pulling an HttpHelper and a PreferencesHelper from their
 * providers and passing both to AppModule.provideDataManager. The static create method builds an
 * instance from the module and the two providers. The static proxy method runs the same module
 * call with arguments the caller already holds, instead of providers. Both paths reject a null
 * result through Preconditions.checkNotNull, which throws a NullPointerException carrying the
 * given message.
 */
package com.talrivel.kaibiedu.di.module;

import com.talrivel.kaibiedu.model.DataManager;
import com.talrivel.kaibiedu.model.http.HttpHelper;
import com.talrivel.kaibiedu.model.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<HttpHelper> httpHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppModule_ProvideDataManagerFactory(
      AppModule module,
      Provider<HttpHelper> httpHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DataManager get() {
    // Both providers are asked again on each call, so whether the helpers are shared depends on
    // those providers. The HTTP helper is fetched before the preferences helper.
    return
        Preconditions.checkNotNull(
            module.provideDataManager(httpHelperProvider.get(), preferencesHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideDataManagerFactory create(
      AppModule module,
      Provider<HttpHelper> httpHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(module, httpHelperProvider, preferencesHelperProvider);
  }

  /** Proxies {@link AppModule#provideDataManager(HttpHelper, PreferencesHelper)}. */
  public static DataManager proxyProvideDataManager(
      AppModule instance, HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNull(
        instance.provideDataManager(httpHelper, preferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
