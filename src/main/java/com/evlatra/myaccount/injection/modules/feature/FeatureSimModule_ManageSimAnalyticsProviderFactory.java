/*
 * Supplies an EsimAnalytics.Provider from FeatureSimModule.manageSimAnalyticsProvider, which takes
 * no arguments. get and provideInstance only forward the module, and manageSimAnalyticsProvider
 * throws NullPointerException if the module returns null.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.esim.analytics.providers.EsimAnalytics;

public final class FeatureSimModule_ManageSimAnalyticsProviderFactory
        implements Factory<EsimAnalytics.Provider> {
    public final FeatureSimModule module;

    public FeatureSimModule_ManageSimAnalyticsProviderFactory(FeatureSimModule module) {
        this.module = module;
    }

    @Override
    public EsimAnalytics.Provider get() {
        return provideInstance(module);
    }

    public static FeatureSimModule_ManageSimAnalyticsProviderFactory create(FeatureSimModule module) {
        return new FeatureSimModule_ManageSimAnalyticsProviderFactory(module);
    }

    public static EsimAnalytics.Provider provideInstance(FeatureSimModule module) {
        // With no dependencies, the result depends only on the module, yet each call still invokes
        // the module method again.
        return manageSimAnalyticsProvider(module);
    }

    public static EsimAnalytics.Provider manageSimAnalyticsProvider(FeatureSimModule instance) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.manageSimAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
