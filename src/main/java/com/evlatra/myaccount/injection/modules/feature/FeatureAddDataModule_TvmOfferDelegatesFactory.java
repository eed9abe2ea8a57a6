/*
 * Supplies TvmOfferDelegates for Dagger injection by handing a PlanCache to
 * FeatureAddDataModule.tvmOfferDelegates. get() resolves the cache through planCacheProvider
 * inside provideInstance, and then the static tvmOfferDelegates checks that the module did not
 * return null. No result is kept, so each get() yields whatever the module builds on that call.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.topup.delegates.TvmOfferDelegates;
import rogers.platform.feature.usage.api.cache.PlanCache;

public final class FeatureAddDataModule_TvmOfferDelegatesFactory
    implements Factory<TvmOfferDelegates> {
  public final FeatureAddDataModule module;

  /**
   * Held unresolved; a null provider here only surfaces as a NullPointerException when get() runs.
   */
  public final Provider<PlanCache> planCacheProvider;

  public FeatureAddDataModule_TvmOfferDelegatesFactory(
      FeatureAddDataModule module, Provider<PlanCache> planCacheProvider) {
    this.module = module;
    this.planCacheProvider = planCacheProvider;
  }

  @Override
  public TvmOfferDelegates get() {
    return provideInstance(module, planCacheProvider);
  }

  public static FeatureAddDataModule_TvmOfferDelegatesFactory create(
      FeatureAddDataModule module, Provider<PlanCache> planCacheProvider) {
    return new FeatureAddDataModule_TvmOfferDelegatesFactory(module, planCacheProvider);
  }

  public static TvmOfferDelegates provideInstance(
      FeatureAddDataModule module, Provider<PlanCache> planCacheProvider) {
    return tvmOfferDelegates(module, planCacheProvider.get());
  }

  public static TvmOfferDelegates tvmOfferDelegates(
      FeatureAddDataModule instance, PlanCache planCache) {
    // Throws NullPointerException with the message below rather than pass a null TvmOfferDelegates
    // on.
    return Preconditions.checkNotNull(
        instance.tvmOfferDelegates(planCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
