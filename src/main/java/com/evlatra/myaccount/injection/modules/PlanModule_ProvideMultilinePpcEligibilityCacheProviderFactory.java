/*
 * Yields the MultilinePpcEligibilityCache.Provider from PlanModule, with the module as the only
 * input. get() delegates through provideInstance to provideMultilinePpcEligibilityCacheProvider.
 * That last step calls the module and turns a null result into a NullPointerException.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.api.cache.MultilinePpcEligibilityCache;

public final class PlanModule_ProvideMultilinePpcEligibilityCacheProviderFactory implements Factory<MultilinePpcEligibilityCache.Provider> {
  public final PlanModule module;

  public PlanModule_ProvideMultilinePpcEligibilityCacheProviderFactory(PlanModule module) {
    this.module = module;
  }

  @Override
  public MultilinePpcEligibilityCache.Provider get() {
    return provideInstance(module);
  }

  public static PlanModule_ProvideMultilinePpcEligibilityCacheProviderFactory create(PlanModule module) {
    return new PlanModule_ProvideMultilinePpcEligibilityCacheProviderFactory(module);
  }

  public static MultilinePpcEligibilityCache.Provider provideInstance(PlanModule module) {
    return provideMultilinePpcEligibilityCacheProvider(module);
  }

  /**
   * No instance is kept, so each call runs the module method afresh. The caller gets a non-null
   * value or an exception.
   */
  public static MultilinePpcEligibilityCache.Provider provideMultilinePpcEligibilityCacheProvider(
      PlanModule instance) {
    return Preconditions.checkNotNull(instance.provideMultilinePpcEligibilityCacheProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
