/*
 * Exposes the PlanCache bound in the graph as a RefreshableCache<?> for Dagger: get() resolves the
 * PlanCache, and intoSetPlanCache passes it to the stored FeatureUsageModule, returning the
 * module's result after a null check.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.PlanCache;
import rogers.platform.service.api.cache.RefreshableCache;

public final class FeatureUsageModule_IntoSetPlanCacheFactory
        implements Factory<RefreshableCache<?>> {
    public final FeatureUsageModule module;

    /**
     * Resolved inside each get(), so the PlanCache is not requested until a RefreshableCache is
     * needed.
     */
    public final Provider<PlanCache> planCacheProvider;

    public FeatureUsageModule_IntoSetPlanCacheFactory(FeatureUsageModule module,
            Provider<PlanCache> planCacheProvider) {
        this.module = module;
        this.planCacheProvider = planCacheProvider;
    }

    @Override
    public RefreshableCache<?> get() {
        return provideInstance(module, planCacheProvider);
    }

    public static FeatureUsageModule_IntoSetPlanCacheFactory create(FeatureUsageModule module,
            Provider<PlanCache> planCacheProvider) {
        return new FeatureUsageModule_IntoSetPlanCacheFactory(module, planCacheProvider);
    }

    public static RefreshableCache<?> provideInstance(FeatureUsageModule module,
            Provider<PlanCache> planCacheProvider) {
        return intoSetPlanCache(module, planCacheProvider.get());
    }

    /**
     * The wildcard return type hides the cache's element type from consumers; a null module result
     * throws NullPointerException with the fixed message.
     */
    public static RefreshableCache<?> intoSetPlanCache(FeatureUsageModule instance,
            PlanCache planCache) {
        return Preconditions.checkNotNull(instance.intoSetPlanCache(planCache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
