/*
 * Supplies a PreferencesHelper by drawing an ImplPreferencesHelper from its provider and passing
 * it to AppModule.providePreferencesHelper, which decides which PreferencesHelper the graph sees.
 * The static create method pairs the module with the provider. The static proxy skips the provider
 * for a caller that already holds an ImplPreferencesHelper.
 */
package com.talrivel.kaibiedu.di.module;

import com.talrivel.kaibiedu.model.prefs.ImplPreferencesHelper;
import com.talrivel.kaibiedu.model.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule module;

  private final Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

  public AppModule_ProvidePreferencesHelperFactory(
      AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    this.module = module;
    this.implPreferencesHelperProvider = implPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // A null from the module throws a NullPointerException with this message, instead of handing
    // null to whatever injects a PreferencesHelper.
    return Preconditions.checkNotNull(
        module.providePreferencesHelper(implPreferencesHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidePreferencesHelperFactory create(
      AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, implPreferencesHelperProvider);
  }

  /** Proxies {@link AppModule#providePreferencesHelper(ImplPreferencesHelper)}. */
  public static PreferencesHelper proxyProvidePreferencesHelper(
      AppModule instance, ImplPreferencesHelper implPreferencesHelper) {
    return Preconditions.checkNotNull(
        instance.providePreferencesHelper(implPreferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
