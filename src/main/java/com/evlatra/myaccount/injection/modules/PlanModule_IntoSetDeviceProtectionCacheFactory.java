/*
 * Supplies a RefreshableCache<?> by passing one DeviceProtectionCache to
 * PlanModule.intoSetDeviceProtectionCache. Each get() resolves the cache provider, calls the
 * module, and throws NullPointerException if the module returns null.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.DeviceProtectionCache;
import rogers.platform.service.api.cache.RefreshableCache;

/**
 * The wildcard type argument lets the module's result be exposed as a RefreshableCache of any
 * element type.
 */
public final class PlanModule_IntoSetDeviceProtectionCacheFactory implements Factory<RefreshableCache<?>> {
  public final PlanModule module;

  /**
   * Resolved once per request and passed as the module method's only argument.
   */
  public final Provider<DeviceProtectionCache> cacheProvider;

  public PlanModule_IntoSetDeviceProtectionCacheFactory(PlanModule module,
      Provider<DeviceProtectionCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, cacheProvider);
  }

  public static PlanModule_IntoSetDeviceProtectionCacheFactory create(PlanModule module,
      Provider<DeviceProtectionCache> cacheProvider) {
    return new PlanModule_IntoSetDeviceProtectionCacheFactory(module, cacheProvider);
  }

  public static RefreshableCache<?> provideInstance(PlanModule module,
      Provider<DeviceProtectionCache> cacheProvider) {
    // The cache is resolved before the module runs, so a failing cache provider stops the call
    // before the module is reached.
    return intoSetDeviceProtectionCache(module, cacheProvider.get());
  }

  public static RefreshableCache<?> intoSetDeviceProtectionCache(PlanModule instance,
      DeviceProtectionCache cache) {
    // A null result from the module is turned into NullPointerException with this message.
    return Preconditions.checkNotNull(instance.intoSetDeviceProtectionCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
