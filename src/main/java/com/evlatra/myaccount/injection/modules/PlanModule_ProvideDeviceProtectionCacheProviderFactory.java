/*
 * Supplies a DeviceProtectionCache.Provider by resolving a PlanCache and passing it to
 * PlanModule.provideDeviceProtectionCacheProvider, with a null result rejected by a
 * NullPointerException. Each get() resolves the PlanCache provider afresh and calls the module
 * again, keeping nothing between calls. The PlanCache it needs is the type made by
 * PlanModule_ProvidePlanCacheFactory, and its own output feeds
 * PlanModule_ProvideDeviceProtectionCacheFactory.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.DeviceProtectionCache;
import rogers.platform.feature.usage.api.cache.PlanCache;

public final class PlanModule_ProvideDeviceProtectionCacheProviderFactory implements Factory<DeviceProtectionCache.Provider> {
  public final PlanModule module;

  public final Provider<PlanCache> planCache;

  public PlanModule_ProvideDeviceProtectionCacheProviderFactory(PlanModule module,
      Provider<PlanCache> planCache) {
    this.module = module;
    this.planCache = planCache;
  }

  @Override
  public DeviceProtectionCache.Provider get() {
    return provideInstance(module, planCache);
  }

  public static PlanModule_ProvideDeviceProtectionCacheProviderFactory create(PlanModule module,
      Provider<PlanCache> planCache) {
    return new PlanModule_ProvideDeviceProtectionCacheProviderFactory(module, planCache);
  }

  public static DeviceProtectionCache.Provider provideInstance(PlanModule module,
      Provider<PlanCache> planCache) {
    // The PlanCache is resolved here, at get() time, not when the factory is built, so
    // constructing the factory touches none of its dependencies.
    return provideDeviceProtectionCacheProvider(module, planCache.get());
  }

  public static DeviceProtectionCache.Provider provideDeviceProtectionCacheProvider(
      PlanModule instance, PlanCache planCache) {
    return Preconditions.checkNotNull(instance.provideDeviceProtectionCacheProvider(planCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
