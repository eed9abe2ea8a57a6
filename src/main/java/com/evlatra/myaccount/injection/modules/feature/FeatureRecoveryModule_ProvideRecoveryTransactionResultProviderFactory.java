package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.feature.recovery.analytics.providers.RecoveryAnalytics;
import rogers.platform.feature.recovery.providers.RecoveryTransactionResultProvider;
import rogers.platform.sdk.omniture.OmnitureFacade;

/**
 * Factory class for {@link RecoveryTransactionResultProvider}, to create feature instance of it.
 */
public final class FeatureRecoveryModule_ProvideRecoveryTransactionResultProviderFactory
        implements Factory<RecoveryTransactionResultProvider> {

    public final FeatureRecoveryModule module;

    /**
     * These three providers are read only inside get(), once per call, in the order analytics,
     * recovery analytics, Omniture.
     */
    public final Provider<Analytics> analytics;
    /**
     * Has the same type that provideRecoveryAnalyticsProvider() returns. Which binding actually
     * supplies it is decided where this factory is created.
     */
    public final Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider;
    public final Provider<OmnitureFacade> omnitureFacade;


    public FeatureRecoveryModule_ProvideRecoveryTransactionResultProviderFactory(FeatureRecoveryModule module,
            Provider<Analytics> analytics,
            Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider, Provider<OmnitureFacade> omnitureFacade) {
        this.module = module;
        this.analytics = analytics;
        this.recoveryAnalyticsProvider = recoveryAnalyticsProvider;
        this.omnitureFacade = omnitureFacade;
    }


    /**
     * Provide the implementation for {@link RecoveryTransactionResultProvider}.
     *
     * @return the feature instance implementation.
     */
    @Override
    public RecoveryTransactionResultProvider get() {
        // No instance is kept, so each call fetches all three dependencies again and asks the
        // module for a new result.
        return provideInstance(module, analytics, recoveryAnalyticsProvider, omnitureFacade);
    }


    /**
     * Create a {@link FeatureRecoveryModule_ProvideRecoveryTransactionResultProviderFactory} instance.
     *
     * @param module
     *            {@link FeatureRecoveryModule} instance.
     * @param analytics
     *            {@link Analytics} provider.
     * @param recoveryAnalyticsProvider
     *            {@link RecoveryAnalytics.Provider} provider.
     * @param omnitureFacade
     *            {@link OmnitureFacade} provider.
     *
     * @return the dagger {@link Factory} implementation.
     */
    public static FeatureRecoveryModule_ProvideRecoveryTransactionResultProviderFactory create(FeatureRecoveryModule module,
            Provider<Analytics> analytics,
            Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider, Provider<OmnitureFacade> omnitureFacade) {
        return new FeatureRecoveryModule_ProvideRecoveryTransactionResultProviderFactory(module, analytics, recoveryAnalyticsProvider,
                omnitureFacade);
    }


    /**
     * Provide the instance of {@link RecoveryTransactionResultProvider} implementation.
     *
     * @param module
     *            {@link FeatureRecoveryModule} instance.
     * @param analytics
     *            {@link Analytics} provider.
     * @param recoveryAnalyticsProvider
     *            {@link RecoveryAnalytics.Provider} provider.
     * @param omnitureFacade
     *            {@link OmnitureFacade} provider.
     *
     * @return the feature instance implementation.
     */
    public static RecoveryTransactionResultProvider provideInstance(FeatureRecoveryModule module,
            Provider<Analytics> analytics,
            Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider, Provider<OmnitureFacade> omnitureFacade) {
        // Arguments are evaluated left to right. If analytics.get() throws, neither
        // recoveryAnalyticsProvider nor omnitureFacade is requested.
        return provideRecoveryTransactionResultProvider(module, analytics.get(), recoveryAnalyticsProvider.get(),
                omnitureFacade.get());
    }


    /**
     * Proxy the creation of {@link RecoveryTransactionResultProvider} sub component implementation.
     *
     * @param instance
     *            {@link FeatureRecoveryModule} instance.
     * @param analytics
     *            {@link Analytics} instance.
     * @param recoveryAnalyticsProvider
     *            {@link RecoveryAnalytics.Provider} instance.
     * @param omnitureFacade
     *            {@link OmnitureFacade} instance.
     *
     * @return the feature instance implementation.
     */
    public static RecoveryTransactionResultProvider provideRecoveryTransactionResultProvider(FeatureRecoveryModule instance,
            Analytics analytics,
            RecoveryAnalytics.Provider recoveryAnalyticsProvider, OmnitureFacade omnitureFacade) {
        // This can be called directly with resolved values, bypassing the providers. A null result
        // from the module still ends in a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                instance.provideRecoveryTransactionResultProvider(analytics, recoveryAnalyticsProvider, omnitureFacade),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
