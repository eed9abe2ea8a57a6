/*
 * Builds an AutoPayDisenrollCache by passing four values to MicroServiceModule: an
 * AutoPayDisenrollCache.Provider, an AutoPayApi, a LoadingHandler and a SchedulerFacade.
 * Construction only stores the Providers. Each get() resolves all four through provideInstance,
 * then calls provideAutoPayDisenrollCache, which rejects a null module result. It takes the same
 * AutoPayApi type as the AutoPayCache factory.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.service.api.autopay.AutoPayApi;
import rogers.platform.service.api.cache.v1.customer.AutoPayDisenrollCache;

public final class MicroServiceModule_ProvideAutoPayDisenrollCacheFactory implements Factory<AutoPayDisenrollCache> {
    public final MicroServiceModule module;

    /**
     * An outer javax Provider that wraps AutoPayDisenrollCache.Provider. Only the outer layer is
     * unwrapped before the inner object goes to the module.
     */
    public final Provider<AutoPayDisenrollCache.Provider> cacheProvider;

    /**
     * Resolved on every get(). Whether it shares an AutoPayApi with the AutoPayCache factory
     * depends on the Provider passed in.
     */
    public final Provider<AutoPayApi> api;

    public final Provider<LoadingHandler> loadingHandler;

    public final Provider<SchedulerFacade> schedulerFacade;

    public MicroServiceModule_ProvideAutoPayDisenrollCacheFactory(MicroServiceModule module,
            Provider<AutoPayDisenrollCache.Provider> cacheProvider, Provider<AutoPayApi> api,
            Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.api = api;
        this.loadingHandler = loadingHandler;
        this.schedulerFacade = schedulerFacade;
    }

    @Override
    public AutoPayDisenrollCache get() {
        // Each call repeats the full resolution, and this class keeps no result.
        return provideInstance(module, cacheProvider, api, loadingHandler, schedulerFacade);
    }

    public static MicroServiceModule_ProvideAutoPayDisenrollCacheFactory create(
            MicroServiceModule module, Provider<AutoPayDisenrollCache.Provider> cacheProvider,
            Provider<AutoPayApi> api, Provider<LoadingHandler> loadingHandler,
            Provider<SchedulerFacade> schedulerFacade) {
        return new MicroServiceModule_ProvideAutoPayDisenrollCacheFactory(module, cacheProvider, api, loadingHandler, schedulerFacade);
    }

    public static AutoPayDisenrollCache provideInstance(MicroServiceModule module,
            Provider<AutoPayDisenrollCache.Provider> cacheProvider, Provider<AutoPayApi> api,
            Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade) {
        // Resolution order is cacheProvider, api, loadingHandler, then schedulerFacade. An
        // exception stops the rest and skips the module call.
        return provideAutoPayDisenrollCache(module, cacheProvider.get(), api.get(), loadingHandler.get(), schedulerFacade.get());
    }

    public static AutoPayDisenrollCache provideAutoPayDisenrollCache(MicroServiceModule module,
            AutoPayDisenrollCache.Provider cacheProvider, AutoPayApi api,
            LoadingHandler loadingHandler, SchedulerFacade schedulerFacade) {
        // A null module result throws NullPointerException. Null inputs are not checked here.
        return Preconditions.checkNotNull(module.provideAutoPayDisenrollCache(cacheProvider, api, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
    }
}
