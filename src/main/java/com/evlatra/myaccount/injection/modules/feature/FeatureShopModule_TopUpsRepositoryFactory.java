/*
 * Supplies a TopUpsRepository built by FeatureShopModule.topUpsRepository from a TopUpApi and an
 * AvailableTopUpCache.Provider. Each get resolves both providers through provideInstance. It then
 * hands the values to topUpsRepository, which calls the module and rejects null. Each call builds
 * anew, since nothing is kept between calls.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.shop.models.repository.TopUpsRepository;
import rogers.platform.feature.topup.api.cache.AvailableTopUpCache;
import rogers.platform.feature.topup.api.topup.TopUpApi;

public final class FeatureShopModule_TopUpsRepositoryFactory implements Factory<TopUpsRepository> {
    public final FeatureShopModule module;

    public final Provider<TopUpApi> topUpApiProvider;

    /**
     * The outer javax Provider yields a value whose own type is AvailableTopUpCache.Provider, a
     * separate interface; that nested object is what the module receives.
     */
    public final Provider<AvailableTopUpCache.Provider> availableTopUpCacheProvider;

    public FeatureShopModule_TopUpsRepositoryFactory(
            FeatureShopModule module,
            Provider<TopUpApi> topUpApiProvider,
            Provider<AvailableTopUpCache.Provider> availableTopUpCacheProvider) {
        this.module = module;
        this.topUpApiProvider = topUpApiProvider;
        this.availableTopUpCacheProvider = availableTopUpCacheProvider;
    }

    @Override
    public TopUpsRepository get() {
        return provideInstance(module, topUpApiProvider, availableTopUpCacheProvider);
    }

    public static FeatureShopModule_TopUpsRepositoryFactory create(
            FeatureShopModule module,
            Provider<TopUpApi> topUpApiProvider,
            Provider<AvailableTopUpCache.Provider> availableTopUpCacheProvider) {
        return new FeatureShopModule_TopUpsRepositoryFactory(module, topUpApiProvider, availableTopUpCacheProvider);
    }

    public static TopUpsRepository provideInstance(
            FeatureShopModule module,
            Provider<TopUpApi> topUpApiProvider,
            Provider<AvailableTopUpCache.Provider> availableTopUpCacheProvider) {
        // The API provider is asked before the cache provider; if the first throws, the second is
        // never asked.
        return topUpsRepository(module, topUpApiProvider.get(), availableTopUpCacheProvider.get());
    }

    public static TopUpsRepository topUpsRepository(
            FeatureShopModule instance,
            TopUpApi topUpApi,
            AvailableTopUpCache.Provider availableTopUpCacheProvider) {
        // Throws NullPointerException with this message if the module returns null; otherwise
        // returns the repository unchanged.
        return Preconditions.checkNotNull(instance.topUpsRepository(topUpApi, availableTopUpCacheProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
