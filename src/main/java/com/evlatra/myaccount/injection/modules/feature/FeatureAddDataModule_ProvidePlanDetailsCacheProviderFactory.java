/*
 * Supplies PlanDetailsCache.Provider by resolving a PlanCache and handing it to
 * FeatureAddDataModule.providePlanDetailsCacheProvider. get() calls provideInstance with the
 * stored provider, which unwraps the PlanCache and calls the static provide method; nothing is
 * cached between calls.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.topup.api.cache.PlanDetailsCache;
import rogers.platform.feature.usage.api.cache.PlanCache;

public final class FeatureAddDataModule_ProvidePlanDetailsCacheProviderFactory implements Factory<PlanDetailsCache.Provider> {
  public final FeatureAddDataModule module;

  /**
   * Held as a Provider so the PlanCache is looked up only when a PlanDetailsCache.Provider is
   * requested, not when the factory is created.
   */
  public final Provider<PlanCache> planCacheProvider;

  public FeatureAddDataModule_ProvidePlanDetailsCacheProviderFactory(FeatureAddDataModule module,
      Provider<PlanCache> planCacheProvider) {
    this.module = module;
    this.planCacheProvider = planCacheProvider;
  }

  @Override
  public PlanDetailsCache.Provider get() {
    return provideInstance(module, planCacheProvider);
  }

  public static FeatureAddDataModule_ProvidePlanDetailsCacheProviderFactory create(
      FeatureAddDataModule module, Provider<PlanCache> planCacheProvider) {
    return new FeatureAddDataModule_ProvidePlanDetailsCacheProviderFactory(module, planCacheProvider);
  }

  public static PlanDetailsCache.Provider provideInstance(FeatureAddDataModule module,
      Provider<PlanCache> planCacheProvider) {
    // The PlanCache is fetched once per request and passed straight through, so the module always
    // receives whatever the provider currently returns.
    return providePlanDetailsCacheProvider(module, planCacheProvider.get());
  }

  public static PlanDetailsCache.Provider providePlanDetailsCacheProvider(
      FeatureAddDataModule instance, PlanCache planCache) {
    // A null from the module ends in a NullPointerException carrying this message, keeping the
    // returned value non-null.
    return Preconditions.checkNotNull(instance.providePlanDetailsCacheProvider(planCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
