/*
 * Builds RecommendedPlanInteractor objects from a plan upgrade summary cache. The factory keeps
 * the cache provider, and each get() call routes through the static provideInstance, which
 * resolves the cache and passes it to the interactor constructor. create offers the same
 * construction through a static method.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.PlanUpgradeSummaryCache;

public final class RecommendedPlanInteractor_Factory implements Factory<RecommendedPlanInteractor> {
    @Override
    public RecommendedPlanInteractor get() {
        return provideInstance(planUpgradeSummaryCacheProvider);
    }

    public RecommendedPlanInteractor_Factory(Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider) {
        this.planUpgradeSummaryCacheProvider = planUpgradeSummaryCacheProvider;
    }

    public static RecommendedPlanInteractor_Factory create(Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider) {
        return new RecommendedPlanInteractor_Factory(planUpgradeSummaryCacheProvider);
    }

    public static RecommendedPlanInteractor provideInstance(Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider) {
        // A new interactor is built on every call; only the cache comes from the provider.
        return new RecommendedPlanInteractor(planUpgradeSummaryCacheProvider.get());
    }

    public final Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider;
}
