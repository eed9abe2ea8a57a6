package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.shop.models.AddOnsService;
import rogers.platform.feature.shop.viewmodels.usecase.ActiveAddonsUseCase;
import rogers.platform.service.AppSession;

/**
 * Factory class for {@link AddOnsService}, to create feature instance of it.
 */
public final class FeatureShopModule_ProvidesAddOnsServiceFactory implements Factory<AddOnsService> {

    public final FeatureShopModule module;

    /**
     * Both providers are resolved inside get(), once per call. Neither is read when the factory is
     * constructed.
     */
    public final Provider<AppSession> appSession;
    public final Provider<ActiveAddonsUseCase> activeAddonsUseCase;


    public FeatureShopModule_ProvidesAddOnsServiceFactory(FeatureShopModule module, Provider<AppSession> appSession,
            Provider<ActiveAddonsUseCase> activeAddonsUseCase) {
        this.module = module;
        this.appSession = appSession;
        this.activeAddonsUseCase = activeAddonsUseCase;
    }


    /**
     * Provide the implementation for {@link AddOnsService}.
     *
     * @return the feature instance implementation.
     */
    @Override
    public AddOnsService get() {
        // No AddOnsService is cached. Each call resolves the session and the use case again and
        // asks the module for a service.
        return provideInstance(module, appSession, activeAddonsUseCase);
    }


    /**
     * Create a {@link FeatureShopModule_ProvidesAddOnsServiceFactory} instance.
     *
     * @param module
     *            {@link FeatureShopModule} instance.
     * @param appSession
     *            {@link AppSession} provider.
     * @param activeAddonsUseCase
     *            {@link ActiveAddonsUseCase} provider.
     *
     * @return the dagger {@link Factory} implementation.
     */
    public static FeatureShopModule_ProvidesAddOnsServiceFactory create(FeatureShopModule module, Provider<AppSession> appSession,
            Provider<ActiveAddonsUseCase> activeAddonsUseCase) {
        return new FeatureShopModule_ProvidesAddOnsServiceFactory(module, appSession, activeAddonsUseCase);
    }


    /**
     * Provide the instance of {@link AddOnsService} implementation.
     *
     * @param module
     *            {@link FeatureShopModule} instance.
     * @param appSession
     *            {@link AppSession} provider.
     * @param activeAddonsUseCase
     *            {@link ActiveAddonsUseCase} provider.
     *
     * @return the feature instance implementation.
     */
    public static AddOnsService provideInstance(FeatureShopModule module, Provider<AppSession> appSession,
            Provider<ActiveAddonsUseCase> activeAddonsUseCase) {
        // appSession is fetched before activeAddonsUseCase because Java evaluates arguments left
        // to right. If the session provider throws, the use case is never requested.
        return providesAddOnsService(module, appSession.get(), activeAddonsUseCase.get());
    }


    /**
     * Proxy the creation of {@link AddOnsService} sub component implementation.
     *
     * @param instance
     *            {@link FeatureShopModule} instance.
     * @param appSession
     *            {@link AppSession} instance.
     * @param activeAddonsUseCase
     *            {@link ActiveAddonsUseCase} instance.
     *
     * @return the feature instance implementation.
     */
    public static AddOnsService providesAddOnsService(FeatureShopModule instance, AppSession appSession,
            ActiveAddonsUseCase activeAddonsUseCase) {
        // Callers that already hold both values can use this directly. A null service from the
        // module still throws a NullPointerException.
        return Preconditions.checkNotNull(instance.providesAddOnsService(appSession, activeAddonsUseCase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
