/*
 * Exposes the usage-package CurrentSubsidyCache as a RefreshableCache<?> by passing the provider's
 * cache through the module's intoSetCurrentSubsidyCache and rejecting null. This
 * CurrentSubsidyCache is a different class from the one handled by the V1 factory of the same
 * name, so the two factories are not interchangeable.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.CurrentSubsidyCache;
import rogers.platform.service.api.cache.RefreshableCache;

public final class CacheV2Module_IntoSetCurrentSubsidyCacheFactory
    implements Factory<RefreshableCache<?>> {
  public final CacheV2Module module;
  /**
   * Queried once per get() call, with no stored result.
   */
  public final Provider<CurrentSubsidyCache> currentSubsidyCacheProvider;

  public CacheV2Module_IntoSetCurrentSubsidyCacheFactory(CacheV2Module module,
      Provider<CurrentSubsidyCache> currentSubsidyCacheProvider) {
    this.module = module;
    this.currentSubsidyCacheProvider = currentSubsidyCacheProvider;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, currentSubsidyCacheProvider);
  }

  public static RefreshableCache<?> provideInstance(CacheV2Module module,
      Provider<CurrentSubsidyCache> currentSubsidyCacheProvider) {
    return intoSetCurrentSubsidyCache(module, currentSubsidyCacheProvider.get());
  }

  public static CacheV2Module_IntoSetCurrentSubsidyCacheFactory create(CacheV2Module module,
      Provider<CurrentSubsidyCache> currentSubsidyCacheProvider) {
    return new CacheV2Module_IntoSetCurrentSubsidyCacheFactory(module, currentSubsidyCacheProvider);
  }

  public static RefreshableCache<?> intoSetCurrentSubsidyCache(CacheV2Module instance,
      CurrentSubsidyCache cache) {
    // The module method may not return null; if it does, this call ends in NullPointerException
    // with the message shown.
    return Preconditions.checkNotNull(instance.intoSetCurrentSubsidyCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
