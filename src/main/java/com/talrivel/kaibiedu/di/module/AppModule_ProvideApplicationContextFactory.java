/*
 * Wraps AppModule.provideApplicationContext in a Dagger Factory so the component can hand out the
 * App on demand. get() calls the module method again on each call and turns a null result into a
 * NullPointerException instead of passing it on.
 */
package com.talrivel.kaibiedu.di.module;

import com.talrivel.kaibiedu.app.App;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the application from AppModule.provideApplicationContext.
 */
public final class AppModule_ProvideApplicationContextFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return Preconditions.checkNotNull(
        module.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideApplicationContextFactory create(
      AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }

  /** Proxies {@link AppModule#provideApplicationContext()}. */
  public static App proxyProvideApplicationContext(
      AppModule instance) {
    // Static path for callers that already hold the module. It applies the same null check and
    // needs no Factory object.
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
