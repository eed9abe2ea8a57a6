/*
 * Builds a ShopDelegates object by handing five dependencies to
 * FeatureShopModule.providesShopDelegates. The module and five providers are stored when the
 * factory is created, either by the constructor or by create. Each get call goes through
 * provideInstance, which asks every provider for a value. Those values go to
 * providesShopDelegates, which calls the module and rejects a null result. Nothing is stored
 * between calls, so every get asks all five providers again and calls the module again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.prilano.platform.feature.fiveghi.viewModels.FiveGHIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.shop.delegates.ShopDelegates;
import rogers.platform.feature.usage.api.cache.PlanCache;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.akamai.manager.features.FeaturesManager;

public final class FeatureShopModule_ProvidesShopDelegatesFactory implements Factory<ShopDelegates> {
    /**
     * Module whose providesShopDelegates method does the actual construction; it is held for the
     * life of the factory and used by every get.
     */
    public final FeatureShopModule module;
    /**
     * The five provider fields are set once in the constructor and only read afterwards; the same
     * order is used when provideInstance resolves them.
     */
    public final Provider<ConfigManager> configManagerProvider;
    public final Provider<PlanCache> planCacheProvider;
    public final Provider<AppSession> appSessionProvider;
    public final Provider<FeaturesManager> featuresManagerProvider;
    public final Provider<FiveGHIService> fiveGHIServiceProvider;

    /**
     * Stores the module and providers as given, with no checks; no provider is asked for a value
     * until get runs.
     */
    public FeatureShopModule_ProvidesShopDelegatesFactory(FeatureShopModule module,
                                                          Provider<ConfigManager> configManagerProvider,
                                                          Provider<PlanCache> planCacheProvider,
                                                          Provider<AppSession> appSessionProvider,
                                                          Provider<FeaturesManager> featuresManagerProvider,
                                                          Provider<FiveGHIService> fiveGHIServiceProvider) {
        this.module = module;
        this.configManagerProvider = configManagerProvider;
        this.planCacheProvider = planCacheProvider;
        this.appSessionProvider = appSessionProvider;
        this.featuresManagerProvider = featuresManagerProvider;
        this.fiveGHIServiceProvider = fiveGHIServiceProvider;
    }

    @Override
    public ShopDelegates get() {
        // Routes through the static path so that get and direct callers of provideInstance build
        // the value in exactly the same way.
        return provideInstance(module, configManagerProvider, planCacheProvider, appSessionProvider, featuresManagerProvider, fiveGHIServiceProvider);
    }

    /**
     * Same result as calling the constructor; each call returns a new factory, and no instance is
     * shared between calls.
     */
    public static FeatureShopModule_ProvidesShopDelegatesFactory create(FeatureShopModule module,
                                                                        Provider<ConfigManager> configManagerProvider,
                                                                        Provider<PlanCache> planCacheProvider,
                                                                        Provider<AppSession> appSessionProvider,
                                                                        Provider<FeaturesManager> featuresManagerProvider,
                                                                        Provider<FiveGHIService> fiveGHIServiceProvider) {
        return new FeatureShopModule_ProvidesShopDelegatesFactory(
            module,
                configManagerProvider,
                planCacheProvider,
                appSessionProvider,
                featuresManagerProvider,
            fiveGHIServiceProvider
        );
    }

    public static ShopDelegates provideInstance(FeatureShopModule module, Provider<ConfigManager> configManagerProvider,
                                                Provider<PlanCache> planCacheProvider,
                                                Provider<AppSession> appSessionProvider,
                                                Provider<FeaturesManager> featuresManagerProvider,
                                                Provider<FiveGHIService> fiveGHIServiceProvider) {
        // Java evaluates arguments left to right, so the providers are asked in the order config,
        // plan cache, session, features, 5G service. If one of them throws, the later ones are not
        // asked and the module is never called.
        return providesShopDelegates(module, configManagerProvider.get(), planCacheProvider.get(), appSessionProvider.get(), featuresManagerProvider.get(), fiveGHIServiceProvider.get());
    }

    /**
     * Takes values that are already resolved, so it can build a ShopDelegates without any
     * providers.
     */
    public static ShopDelegates providesShopDelegates(FeatureShopModule instance,
                                                           ConfigManager configManager,
                                                           PlanCache planCache,
                                                           AppSession appSession,
                                                           FeaturesManager featuresManager,
                                                           FiveGHIService fiveGHIService) {
        // If the module returns null, checkNotNull throws NullPointerException with this message
        // instead of passing null on; a non-null result is returned unchanged.
        return Preconditions.checkNotNull(instance.providesShopDelegates(configManager, planCache, appSession, featuresManager, fiveGHIService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
