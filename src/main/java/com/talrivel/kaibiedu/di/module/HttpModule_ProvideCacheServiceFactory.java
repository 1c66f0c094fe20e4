/*
 * Supplies the CacheService by calling HttpModule.provideCacheService, which needs no other
 * dependency, so only the module is held. Both get and the static proxy throw a
 * NullPointerException with the given message if the module returns null.
 */
package com.talrivel.kaibiedu.di.module;

import com.talrivel.kaibiedu.model.http.api.CacheService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpModule_ProvideCacheServiceFactory implements Factory<CacheService> {
  private final HttpModule module;

  public HttpModule_ProvideCacheServiceFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public CacheService get() {
    // Each call builds a new CacheService through the module; nothing here keeps the result.
    return Preconditions.checkNotNull(
        module.provideCacheService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvideCacheServiceFactory create(HttpModule module) {
    return new HttpModule_ProvideCacheServiceFactory(module);
  }

  /** Proxies {@link HttpModule#provideCacheService()}. */
  public static CacheService proxyProvideCacheService(HttpModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCacheService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
