/*
 * Produces the MultilinePlanCache.Provider straight from PlanModule with no other dependencies.
 * get() goes through provideInstance to provideMultiCtnPlanCacheProvider, which calls the module
 * and throws NullPointerException if the module returns null.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.api.cache.MultilinePlanCache;

public final class PlanModule_ProvideMultiCtnPlanCacheProviderFactory implements Factory<MultilinePlanCache.Provider> {
  public final PlanModule module;

  public PlanModule_ProvideMultiCtnPlanCacheProviderFactory(PlanModule module) {
    this.module = module;
  }

  @Override
  public MultilinePlanCache.Provider get() {
    return provideInstance(module);
  }

  public static PlanModule_ProvideMultiCtnPlanCacheProviderFactory create(PlanModule module) {
    return new PlanModule_ProvideMultiCtnPlanCacheProviderFactory(module);
  }

  public static MultilinePlanCache.Provider provideInstance(PlanModule module) {
    return provideMultiCtnPlanCacheProvider(module);
  }

  /**
   * Nothing is cached here, so every call invokes the module method again. Any sharing of one
   * instance has to come from the module.
   */
  public static MultilinePlanCache.Provider provideMultiCtnPlanCacheProvider(PlanModule instance) {
    return Preconditions.checkNotNull(instance.provideMultiCtnPlanCacheProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
