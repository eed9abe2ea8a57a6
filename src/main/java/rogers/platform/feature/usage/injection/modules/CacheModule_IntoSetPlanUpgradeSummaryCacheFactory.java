/*
 * Turns the PlanUpgradeSummaryCache from its provider into a RefreshableCache<?> by routing it
 * through CacheModule.intoSetPlanUpgradeSummaryCache. The wildcard type lets it be handled like
 * the other refreshable caches regardless of what it stores. get, provideInstance and
 * intoSetPlanUpgradeSummaryCache run in that order, and the static pair can be called without a
 * factory.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.PlanUpgradeSummaryCache;
import rogers.platform.service.api.cache.RefreshableCache;

public final class CacheModule_IntoSetPlanUpgradeSummaryCacheFactory implements Factory<RefreshableCache<?>> {
  public final CacheModule module;

  public final Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider;

  public CacheModule_IntoSetPlanUpgradeSummaryCacheFactory(CacheModule module,
      Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider) {
    this.module = module;
    this.planUpgradeSummaryCacheProvider = planUpgradeSummaryCacheProvider;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, planUpgradeSummaryCacheProvider);
  }

  public static CacheModule_IntoSetPlanUpgradeSummaryCacheFactory create(CacheModule module,
      Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider) {
    return new CacheModule_IntoSetPlanUpgradeSummaryCacheFactory(module, planUpgradeSummaryCacheProvider);
  }

  public static RefreshableCache<?> provideInstance(CacheModule module,
      Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider) {
    // The cache comes from the provider at call time; this class keeps no reference to earlier
    // results.
    return intoSetPlanUpgradeSummaryCache(module, planUpgradeSummaryCacheProvider.get());
  }

  public static RefreshableCache<?> intoSetPlanUpgradeSummaryCache(CacheModule instance,
      PlanUpgradeSummaryCache planUpgradeSummaryCache) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.intoSetPlanUpgradeSummaryCache(planUpgradeSummaryCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
