/*
 * Supplies the RecommendedPlanCache to the dependency graph as a RefreshableCache by passing it
 * through CacheModule.intoSetRecommendedPlanCache. get forwards to provideInstance, which takes
 * the cache from the provider and hands it to the proxy method, where a null result is rejected.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.RecommendedPlanCache;
import rogers.platform.service.api.cache.RefreshableCache;

public final class CacheModule_IntoSetRecommendedPlanCacheFactory implements Factory<RefreshableCache<?>> {
  public final CacheModule module;

  public final Provider<RecommendedPlanCache> provider;

  public CacheModule_IntoSetRecommendedPlanCacheFactory(CacheModule module,
      Provider<RecommendedPlanCache> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, provider);
  }

  public static CacheModule_IntoSetRecommendedPlanCacheFactory create(CacheModule module,
      Provider<RecommendedPlanCache> provider) {
    return new CacheModule_IntoSetRecommendedPlanCacheFactory(module, provider);
  }

  public static RefreshableCache<?> provideInstance(CacheModule module,
      Provider<RecommendedPlanCache> provider) {
    // The provider is queried on every call, so whether the same cache instance comes back depends
    // on how that provider is scoped.
    return proxyIntoSetRecommendedPlanCache(module, provider.get());
  }

  public static RefreshableCache<?> proxyIntoSetRecommendedPlanCache(CacheModule module,
      RecommendedPlanCache cache) {
    // If the module method returns null, a NullPointerException with this message is thrown, so
    // null never enters the graph.
    return Preconditions.checkNotNull(module.intoSetRecommendedPlanCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
