/*
 * Wraps the module's intoSetCurrentSubsidyCache so that a CurrentSubsidyCache from its provider is
 * handed back as a RefreshableCache<?>. That is the element type of the cache set taken by the app
 * cache control factory. Each get() asks the provider again and rechecks the result for null.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.cache.RefreshableCache;
import rogers.platform.service.api.cache.v1.dashboard.CurrentSubsidyCache;

public final class CacheV1Module_IntoSetCurrentSubsidyCacheFactory
    implements Factory<RefreshableCache<?>> {
  public final CacheV1Module module;
  /**
   * Supplies the dashboard-package cache type. Another factory with the same simple name handles a
   * different CurrentSubsidyCache class.
   */
  public final Provider<CurrentSubsidyCache> currentSubsidyCacheProvider;

  public CacheV1Module_IntoSetCurrentSubsidyCacheFactory(CacheV1Module module,
      Provider<CurrentSubsidyCache> currentSubsidyCacheProvider) {
    this.module = module;
    this.currentSubsidyCacheProvider = currentSubsidyCacheProvider;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, currentSubsidyCacheProvider);
  }

  public static RefreshableCache<?> provideInstance(CacheV1Module module,
      Provider<CurrentSubsidyCache> currentSubsidyCacheProvider) {
    return intoSetCurrentSubsidyCache(module, currentSubsidyCacheProvider.get());
  }

  public static CacheV1Module_IntoSetCurrentSubsidyCacheFactory create(CacheV1Module module,
      Provider<CurrentSubsidyCache> currentSubsidyCacheProvider) {
    return new CacheV1Module_IntoSetCurrentSubsidyCacheFactory(module, currentSubsidyCacheProvider);
  }

  public static RefreshableCache<?> intoSetCurrentSubsidyCache(CacheV1Module instance,
      CurrentSubsidyCache cache) {
    // A null from the module raises NullPointerException here, so this factory never contributes a
    // null element.
    return Preconditions.checkNotNull(instance.intoSetCurrentSubsidyCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
