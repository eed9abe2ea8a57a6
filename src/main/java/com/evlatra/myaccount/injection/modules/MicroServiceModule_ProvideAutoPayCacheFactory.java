/*
 * Builds an AutoPayCache by passing four values to MicroServiceModule: an AutoPayCache.Provider,
 * an AutoPayApi, a LoadingHandler and a SchedulerFacade. Construction only stores the Providers.
 * Each get() resolves all four through provideInstance, then calls provideAutoPayCache, which
 * rejects a null module result. The AutoPayCache.Provider input is the type made by
 * MicroServiceModule_ProvideAutoPayCacheProviderFactory.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.service.api.autopay.AutoPayApi;
import rogers.platform.service.api.cache.v1.customer.AutoPayCache;

public final class MicroServiceModule_ProvideAutoPayCacheFactory implements Factory<AutoPayCache> {
    public final MicroServiceModule module;

    /**
     * An outer javax Provider that wraps AutoPayCache.Provider. Only the outer layer is unwrapped
     * before the inner object goes to the module.
     */
    public final Provider<AutoPayCache.Provider> cacheProvider;

    /**
     * Holds the type made by MicroServiceModule_ProvideAutoPayApiFactory, and is resolved again on
     * every get().
     */
    public final Provider<AutoPayApi> api;

    public final Provider<LoadingHandler> loadingHandler;

    public final Provider<SchedulerFacade> schedulerFacade;

    public MicroServiceModule_ProvideAutoPayCacheFactory(MicroServiceModule module,
            Provider<AutoPayCache.Provider> cacheProvider, Provider<AutoPayApi> api,
            Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.api = api;
        this.loadingHandler = loadingHandler;
        this.schedulerFacade = schedulerFacade;
    }

    @Override
    public AutoPayCache get() {
        // Nothing is cached, so each call repeats the full resolution and module call.
        return provideInstance(module, cacheProvider, api, loadingHandler, schedulerFacade);
    }

    public static MicroServiceModule_ProvideAutoPayCacheFactory create(MicroServiceModule module,
            Provider<AutoPayCache.Provider> cacheProvider, Provider<AutoPayApi> api,
            Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade) {
        return new MicroServiceModule_ProvideAutoPayCacheFactory(module, cacheProvider, api, loadingHandler, schedulerFacade);
    }

    public static AutoPayCache provideInstance(MicroServiceModule module,
            Provider<AutoPayCache.Provider> cacheProvider, Provider<AutoPayApi> api,
            Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade) {
        // Resolution order is cacheProvider, api, loadingHandler, then schedulerFacade. A throw in
        // one leaves the later ones unresolved.
        return provideAutoPayCache(module, cacheProvider.get(), api.get(), loadingHandler.get(), schedulerFacade.get());
    }

    public static AutoPayCache provideAutoPayCache(MicroServiceModule module,
            AutoPayCache.Provider cacheProvider, AutoPayApi api, LoadingHandler loadingHandler,
            SchedulerFacade schedulerFacade) {
        // Only the module's return value is null-checked.
        return Preconditions.checkNotNull(module.provideAutoPayCache(cacheProvider, api, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
    }
}
