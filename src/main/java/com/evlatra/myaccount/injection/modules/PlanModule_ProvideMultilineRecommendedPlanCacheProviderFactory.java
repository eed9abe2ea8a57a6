/*
 * Supplies the MultilineRecommendedPlanCache.Provider by asking PlanModule for it, with no other
 * inputs. get() goes through provideInstance to provideMultilineRecommendedPlanCacheProvider,
 * which calls the module and throws NullPointerException if it returns null.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.api.cache.MultilineRecommendedPlanCache;

public final class PlanModule_ProvideMultilineRecommendedPlanCacheProviderFactory implements Factory<MultilineRecommendedPlanCache.Provider> {
  public final PlanModule module;

  public PlanModule_ProvideMultilineRecommendedPlanCacheProviderFactory(PlanModule module) {
    this.module = module;
  }

  @Override
  public MultilineRecommendedPlanCache.Provider get() {
    return provideInstance(module);
  }

  public static PlanModule_ProvideMultilineRecommendedPlanCacheProviderFactory create(PlanModule module) {
    return new PlanModule_ProvideMultilineRecommendedPlanCacheProviderFactory(module);
  }

  public static MultilineRecommendedPlanCache.Provider provideInstance(PlanModule module) {
    return provideMultilineRecommendedPlanCacheProvider(module);
  }

  /**
   * Holds no state between calls, so each call invokes the module method again. A non-null result
   * is guaranteed or an exception is thrown.
   */
  public static MultilineRecommendedPlanCache.Provider provideMultilineRecommendedPlanCacheProvider(
      PlanModule instance) {
    return Preconditions.checkNotNull(instance.provideMultilineRecommendedPlanCacheProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
