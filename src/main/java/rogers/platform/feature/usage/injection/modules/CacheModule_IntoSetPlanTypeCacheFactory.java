/*
 * Passes the PlanTypeCache from its provider through CacheModule.intoSetPlanTypeCache and returns
 * it as RefreshableCache<?>. With that shared type, it can be handled alongside the module's other
 * caches. get delegates to provideInstance, which resolves the provider and then calls the module,
 * keeping nothing between calls.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.PlanTypeCache;
import rogers.platform.service.api.cache.RefreshableCache;

public final class CacheModule_IntoSetPlanTypeCacheFactory implements Factory<RefreshableCache<?>> {
  public final CacheModule module;

  public final Provider<PlanTypeCache> planTypeCacheProvider;

  public CacheModule_IntoSetPlanTypeCacheFactory(CacheModule module,
      Provider<PlanTypeCache> planTypeCacheProvider) {
    this.module = module;
    this.planTypeCacheProvider = planTypeCacheProvider;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, planTypeCacheProvider);
  }

  public static CacheModule_IntoSetPlanTypeCacheFactory create(CacheModule module,
      Provider<PlanTypeCache> planTypeCacheProvider) {
    return new CacheModule_IntoSetPlanTypeCacheFactory(module, planTypeCacheProvider);
  }

  public static RefreshableCache<?> provideInstance(CacheModule module,
      Provider<PlanTypeCache> planTypeCacheProvider) {
    // Every call asks the provider again, so any sharing of one PlanTypeCache instance is up to
    // the provider.
    return intoSetPlanTypeCache(module, planTypeCacheProvider.get());
  }

  public static RefreshableCache<?> intoSetPlanTypeCache(CacheModule instance,
      PlanTypeCache planTypeCache) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.intoSetPlanTypeCache(planTypeCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
