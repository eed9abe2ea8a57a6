/*
 * Builds a compare-plans interactor from four caches: plan, plan upgrade summary, current top-up
 * and usage details. Each cache comes from its own Provider, which is held in a field. get()
 * forwards those fields to the static provideInstance, which calls each Provider once per build
 * and passes the results to the interactor constructor in that order. The static create method
 * only wraps the four Providers in a new factory, so one factory can be asked for interactors many
 * times.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.topup.api.cache.CurrentTopUpCache;
import rogers.platform.feature.usage.api.cache.PlanCache;
import rogers.platform.feature.usage.api.cache.PlanUpgradeSummaryCache;
import rogers.platform.feature.usage.api.cache.UsageDetailsCache;

public final class ComparePlansInteractor_Factory implements Factory<ComparePlansInteractor> {
  /**
   * Providers are stored, not resolved, so no cache is fetched until get() or provideInstance
   * runs.
   */
  public final Provider<PlanCache> planCacheProvider;

  public final Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider;

  public final Provider<CurrentTopUpCache> currentTopUpCacheProvider;

  public final Provider<UsageDetailsCache> usageDetailsCacheProvider;

  public ComparePlansInteractor_Factory(Provider<PlanCache> planCacheProvider,
      Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider,
      Provider<CurrentTopUpCache> currentTopUpCacheProvider,
      Provider<UsageDetailsCache> usageDetailsCacheProvider) {
    this.planCacheProvider = planCacheProvider;
    this.planUpgradeSummaryCacheProvider = planUpgradeSummaryCacheProvider;
    this.currentTopUpCacheProvider = currentTopUpCacheProvider;
    this.usageDetailsCacheProvider = usageDetailsCacheProvider;
  }

  @Override
  public ComparePlansInteractor get() {
    return provideInstance(planCacheProvider, planUpgradeSummaryCacheProvider, currentTopUpCacheProvider, usageDetailsCacheProvider);
  }

  public static ComparePlansInteractor_Factory create(Provider<PlanCache> planCacheProvider,
      Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider,
      Provider<CurrentTopUpCache> currentTopUpCacheProvider,
      Provider<UsageDetailsCache> usageDetailsCacheProvider) {
    return new ComparePlansInteractor_Factory(planCacheProvider, planUpgradeSummaryCacheProvider, currentTopUpCacheProvider, usageDetailsCacheProvider);
  }

  public static ComparePlansInteractor provideInstance(Provider<PlanCache> planCacheProvider,
      Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider,
      Provider<CurrentTopUpCache> currentTopUpCacheProvider,
      Provider<UsageDetailsCache> usageDetailsCacheProvider) {
    // The four Provider.get() calls run left to right, one per constructor argument, each time an
    // interactor is built.
    return new ComparePlansInteractor(planCacheProvider.get(), planUpgradeSummaryCacheProvider.get(), currentTopUpCacheProvider.get(), usageDetailsCacheProvider.get());
  }
}
