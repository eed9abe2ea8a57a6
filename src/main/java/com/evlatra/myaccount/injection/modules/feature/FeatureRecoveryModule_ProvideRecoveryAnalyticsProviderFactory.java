package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.recovery.analytics.providers.RecoveryAnalytics;

/**
 * Factory class for {@link RecoveryAnalytics.Provider}, to create feature instance of it.
 */
public final class FeatureRecoveryModule_ProvideRecoveryAnalyticsProviderFactory
        implements Factory<RecoveryAnalytics.Provider> {

    /**
     * This module is shared by reference. It is the only source of the analytics provider.
     */
    public final FeatureRecoveryModule module;


    public FeatureRecoveryModule_ProvideRecoveryAnalyticsProviderFactory(FeatureRecoveryModule module) {
        this.module = module;
    }

    /**
     * Provide the implementation for {@link RecoveryAnalytics.Provider}.
     *
     * @return the feature instance implementation.
     */
    @Override
    public RecoveryAnalytics.Provider get() {
        // Every call goes back to the module, so any single-instance behaviour must come from
        // outside this factory.
        return provideInstance(module);
    }

    /**
     * Create a {@link FeatureRecoveryModule_ProvideRecoveryAnalyticsProviderFactory} instance.
     *
     * @param module
     *            {@link FeatureRecoveryModule} instance.
     *
     * @return the dagger {@link Factory} implementation.
     */
    public static FeatureRecoveryModule_ProvideRecoveryAnalyticsProviderFactory create(FeatureRecoveryModule module) {
        return new FeatureRecoveryModule_ProvideRecoveryAnalyticsProviderFactory(module);
    }

    /**
     * Provide the instance of {@link RecoveryAnalytics.Provider} implementation.
     *
     * @param module
     *            {@link FeatureRecoveryModule} instance.
     *
     * @return the feature instance implementation.
     */
    public static RecoveryAnalytics.Provider provideInstance(FeatureRecoveryModule module) {
        return provideRecoveryAnalyticsProvider(module);
    }

    /**
     * Proxy the creation of {@link RecoveryAnalytics.Provider} sub component implementation.
     *
     * @param instance
     *            {@link FeatureRecoveryModule} instance.
     *
     * @return the feature instance implementation.
     */
    public static RecoveryAnalytics.Provider provideRecoveryAnalyticsProvider(FeatureRecoveryModule instance) {
        // A null from the module is rejected with a NullPointerException rather than passed on to
        // consumers.
        return Preconditions.checkNotNull(instance.provideRecoveryAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
