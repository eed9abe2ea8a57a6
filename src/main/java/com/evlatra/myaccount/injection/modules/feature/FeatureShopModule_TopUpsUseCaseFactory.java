/*
 * Supplies a TopUpsUseCase by passing a TopUpsRepository into FeatureShopModule.topUpsUseCase.
 * Each get resolves the repository provider, calls the module, and throws if the module returns
 * null; no value is kept between calls.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.shop.models.repository.TopUpsRepository;
import rogers.platform.feature.shop.viewmodels.usecase.TopUpsUseCase;

public final class FeatureShopModule_TopUpsUseCaseFactory implements Factory<TopUpsUseCase> {

    public final FeatureShopModule module;

    public final Provider<TopUpsRepository> topUpsRepositoryProvider;

    /**
     * The parameter named topUpsRepository is actually the provider; it is stored in
     * topUpsRepositoryProvider and not called until get.
     */
    public FeatureShopModule_TopUpsUseCaseFactory(
            FeatureShopModule module,
            Provider<TopUpsRepository> topUpsRepository) {
        this.module = module;
        this.topUpsRepositoryProvider = topUpsRepository;
    }

    @Override
    public TopUpsUseCase get() {
        return provideInstance(module, topUpsRepositoryProvider);
    }

    public static FeatureShopModule_TopUpsUseCaseFactory create(
            FeatureShopModule module,
            Provider<TopUpsRepository> topUpsRepositoryProvider) {
        return new FeatureShopModule_TopUpsUseCaseFactory(module, topUpsRepositoryProvider);
    }

    public static TopUpsUseCase provideInstance(
            FeatureShopModule module,
            Provider<TopUpsRepository> topUpsRepositoryProvider) {
        // The repository is requested anew on every call, so whether the same instance comes back
        // depends on the provider passed in.
        return topUpsUseCase(module, topUpsRepositoryProvider.get());
    }

    public static TopUpsUseCase topUpsUseCase(
            FeatureShopModule instance,
            TopUpsRepository topUpsRepository) {
        // A null use case from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.topUpsUseCase(topUpsRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
