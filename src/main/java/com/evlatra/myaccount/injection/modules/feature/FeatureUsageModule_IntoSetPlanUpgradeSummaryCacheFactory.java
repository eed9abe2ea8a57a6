/*
 * Exposes a PlanUpgradeSummaryCache as a RefreshableCache<?> for Dagger: get() resolves the cache
 * from its Provider, and intoSetPlanUpgradeSummaryCache hands it to the stored FeatureUsageModule,
 * whose result is returned once checked for null.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.PlanUpgradeSummaryCache;
import rogers.platform.service.api.cache.RefreshableCache;

public final class FeatureUsageModule_IntoSetPlanUpgradeSummaryCacheFactory
        implements Factory<RefreshableCache<?>> {
    public final FeatureUsageModule module;

    /**
     * Looked up on every get() rather than at construction, so each call sees whatever the binding
     * supplies at that moment.
     */
    public final Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider;

    public FeatureUsageModule_IntoSetPlanUpgradeSummaryCacheFactory(FeatureUsageModule module,
            Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider) {
        this.module = module;
        this.planUpgradeSummaryCacheProvider = planUpgradeSummaryCacheProvider;
    }

    @Override
    public RefreshableCache<?> get() {
        return provideInstance(module, planUpgradeSummaryCacheProvider);
    }

    public static FeatureUsageModule_IntoSetPlanUpgradeSummaryCacheFactory create(
            FeatureUsageModule module,
            Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider) {
        return new FeatureUsageModule_IntoSetPlanUpgradeSummaryCacheFactory(module,
                planUpgradeSummaryCacheProvider);
    }

    public static RefreshableCache<?> provideInstance(FeatureUsageModule module,
            Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider) {
        // The cache is resolved before the module runs; if that lookup throws, the module is never
        // called.
        return intoSetPlanUpgradeSummaryCache(module, planUpgradeSummaryCacheProvider.get());
    }

    /**
     * Returns the module's value as RefreshableCache<?>, or throws NullPointerException with the
     * fixed message if it is null.
     */
    public static RefreshableCache<?> intoSetPlanUpgradeSummaryCache(
            FeatureUsageModule instance, PlanUpgradeSummaryCache planUpgradeSummaryCache) {
        return Preconditions.checkNotNull(instance.intoSetPlanUpgradeSummaryCache(planUpgradeSummaryCache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
