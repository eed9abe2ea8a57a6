package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.shop.analytics.providers.ShopAnalytics;

/**
 * Factory class for {@link ShopAnalytics.Provider}, to create feature instance of it.
 */
public final class FeatureShopModule_ProvideShopAnalyticsProviderFactory implements Factory<ShopAnalytics.Provider> {

    /**
     * Only this module is consulted. No other dependency is needed to build the analytics
     * provider.
     */
    public final FeatureShopModule module;


    public FeatureShopModule_ProvideShopAnalyticsProviderFactory(FeatureShopModule module) {
        this.module = module;
    }

    /**
     * Provide the implementation for {@link ShopAnalytics.Provider}.
     *
     * @return the feature instance implementation.
     */
    @Override
    public ShopAnalytics.Provider get() {
        // Every call reaches the module again, so any single shared instance must be arranged
        // outside this factory.
        return provideInstance(module);
    }

    /**
     * Create a {@link FeatureShopModule_ProvideShopAnalyticsProviderFactory} instance.
     *
     * @param module
     *            {@link FeatureShopModule} instance.
     *
     * @return the dagger {@link Factory} implementation.
     */
    public static FeatureShopModule_ProvideShopAnalyticsProviderFactory create(FeatureShopModule module) {
        return new FeatureShopModule_ProvideShopAnalyticsProviderFactory(module);
    }

    /**
     * Provide the instance of {@link ShopAnalytics.Provider} implementation.
     *
     * @param module
     *            {@link FeatureShopModule} instance.
     *
     * @return the feature instance implementation.
     */
    public static ShopAnalytics.Provider provideInstance(FeatureShopModule module) {
        return provideShopAnalyticsProvider(module);
    }

    /**
     * Proxy the creation of {@link ShopAnalytics.Provider} sub component implementation.
     *
     * @param instance
     *            {@link FeatureShopModule} instance.
     *
     * @return the feature instance implementation.
     */
    public static ShopAnalytics.Provider provideShopAnalyticsProvider(FeatureShopModule instance) {
        // If the module returns null, a NullPointerException with this message is thrown instead.
        return Preconditions.checkNotNull(instance.provideShopAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
