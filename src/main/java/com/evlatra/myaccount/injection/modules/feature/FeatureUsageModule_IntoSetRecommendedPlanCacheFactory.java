/*
 * Exposes a RecommendedPlanCache as a RefreshableCache<?> by passing the resolved cache through
 * the module's intoSetRecommendedPlanCache method. get resolves the cache from its provider and
 * hands it to the module, and the static helpers allow the same call with a provider or with a
 * ready cache. The wildcard type means consumers only see the refreshable contract, not the cached
 * value type.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.RecommendedPlanCache;
import rogers.platform.service.api.cache.RefreshableCache;

public final class FeatureUsageModule_IntoSetRecommendedPlanCacheFactory implements Factory<RefreshableCache<?>> {
  public final FeatureUsageModule module;

  public final Provider<RecommendedPlanCache> cacheProvider;

  public FeatureUsageModule_IntoSetRecommendedPlanCacheFactory(FeatureUsageModule module,
      Provider<RecommendedPlanCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, cacheProvider);
  }

  public static FeatureUsageModule_IntoSetRecommendedPlanCacheFactory create(
      FeatureUsageModule module, Provider<RecommendedPlanCache> cacheProvider) {
    return new FeatureUsageModule_IntoSetRecommendedPlanCacheFactory(module, cacheProvider);
  }

  public static RefreshableCache<?> provideInstance(FeatureUsageModule module,
      Provider<RecommendedPlanCache> cacheProvider) {
    // The cache is fetched on every call, so repeated get calls return the same cache only if
    // cacheProvider is scoped to do so.
    return intoSetRecommendedPlanCache(module, cacheProvider.get());
  }

  public static RefreshableCache<?> intoSetRecommendedPlanCache(FeatureUsageModule instance,
      RecommendedPlanCache cache) {
    // The module's result is checked for null; a null throws NullPointerException with this
    // message rather than entering the graph.
    return Preconditions.checkNotNull(instance.intoSetRecommendedPlanCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
