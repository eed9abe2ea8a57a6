/*
 * Widens the PlanCache from its provider to RefreshableCache<?> through
 * CacheModule.intoSetPlanCache. The wildcard lets it be treated like any other refreshable cache.
 * Each get repeats the full provider-then-module chain without caching.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.PlanCache;
import rogers.platform.service.api.cache.RefreshableCache;

public final class CacheModule_IntoSetPlanCacheFactory implements Factory<RefreshableCache<?>> {
  public final CacheModule module;

  public final Provider<PlanCache> planCacheProvider;

  public CacheModule_IntoSetPlanCacheFactory(CacheModule module,
      Provider<PlanCache> planCacheProvider) {
    this.module = module;
    this.planCacheProvider = planCacheProvider;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, planCacheProvider);
  }

  public static CacheModule_IntoSetPlanCacheFactory create(CacheModule module,
      Provider<PlanCache> planCacheProvider) {
    return new CacheModule_IntoSetPlanCacheFactory(module, planCacheProvider);
  }

  public static RefreshableCache<?> provideInstance(CacheModule module,
      Provider<PlanCache> planCacheProvider) {
    // The PlanCache is fetched fresh from the provider on every invocation.
    return intoSetPlanCache(module, planCacheProvider.get());
  }

  public static RefreshableCache<?> intoSetPlanCache(CacheModule instance,
      PlanCache planCache) {
    // A null from intoSetPlanCache throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.intoSetPlanCache(planCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
