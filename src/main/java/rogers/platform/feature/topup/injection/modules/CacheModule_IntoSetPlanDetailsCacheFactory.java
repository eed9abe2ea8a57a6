/*
 * Exposes the PlanDetailsCache as a RefreshableCache<?> through
 * CacheModule.intoSetPlanDetailsCache, so it can be held under one wildcard type with other
 * refreshable caches. get calls provideInstance, which takes the cache from its provider and
 * passes it to the module, and a null return throws.
 */
package rogers.platform.feature.topup.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.topup.api.cache.PlanDetailsCache;
import rogers.platform.service.api.cache.RefreshableCache;

public final class CacheModule_IntoSetPlanDetailsCacheFactory implements Factory<RefreshableCache<?>> {
  public final CacheModule module;

  /**
   * The typed cache is asked for again on each get, and the module's return value is what callers
   * receive.
   */
  public final Provider<PlanDetailsCache> cacheProvider;

  public CacheModule_IntoSetPlanDetailsCacheFactory(CacheModule module,
      Provider<PlanDetailsCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, cacheProvider);
  }

  public static CacheModule_IntoSetPlanDetailsCacheFactory create(CacheModule module,
      Provider<PlanDetailsCache> cacheProvider) {
    return new CacheModule_IntoSetPlanDetailsCacheFactory(module, cacheProvider);
  }

  public static RefreshableCache<?> provideInstance(CacheModule module,
      Provider<PlanDetailsCache> cacheProvider) {
    // An exception thrown while resolving the cache stops the call before the module method runs.
    return intoSetPlanDetailsCache(module, cacheProvider.get());
  }

  public static RefreshableCache<?> intoSetPlanDetailsCache(CacheModule instance,
      PlanDetailsCache cache) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.intoSetPlanDetailsCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
