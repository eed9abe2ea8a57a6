/*
 * Supplies a PlanTypeCache.Provider from FeatureUsageModule, which takes no arguments for it.
 * get(), provideInstance and the static provide method form a straight chain ending in a null
 * check on the module's result.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.api.cache.PlanTypeCache;

public final class FeatureUsageModule_ProvidePlanTypeCacheProviderFactory implements Factory<PlanTypeCache.Provider> {
  public final FeatureUsageModule module;

  public FeatureUsageModule_ProvidePlanTypeCacheProviderFactory(FeatureUsageModule module) {
    this.module = module;
  }

  @Override
  public PlanTypeCache.Provider get() {
    // Each call goes to the module again; this class keeps no instance of its own.
    return provideInstance(module);
  }

  public static FeatureUsageModule_ProvidePlanTypeCacheProviderFactory create(
      FeatureUsageModule module) {
    return new FeatureUsageModule_ProvidePlanTypeCacheProviderFactory(module);
  }

  public static PlanTypeCache.Provider provideInstance(FeatureUsageModule module) {
    return providePlanTypeCacheProvider(module);
  }

  public static PlanTypeCache.Provider providePlanTypeCacheProvider(FeatureUsageModule instance) {
    // A null return is converted into a NullPointerException.
    return Preconditions.checkNotNull(instance.providePlanTypeCacheProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
