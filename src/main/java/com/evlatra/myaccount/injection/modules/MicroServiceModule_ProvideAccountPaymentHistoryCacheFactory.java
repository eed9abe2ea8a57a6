/*
 * Builds an AccountPaymentHistoryCache by passing four values to MicroServiceModule: a cache
 * Provider, an AccountPaymentApi, a LoadingHandler and a SchedulerFacade. Construction only stores
 * the Providers. Each get() resolves all four through provideInstance, then calls
 * provideAccountPaymentHistoryCache, which rejects a null module result. The
 * AccountPaymentHistoryCache.Provider input is the type made by
 * MicroServiceModule_ProvideAccountPaymentHistoryCacheProviderFactory. The AccountPaymentApi input
 * is the type made by MicroServiceModule_ProvideAccountPaymentApiFactory.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.service.api.cache.v1.customer.AccountPaymentHistoryCache;
import rogers.platform.service.api.microservices.service.AccountPaymentApi;

public final class MicroServiceModule_ProvideAccountPaymentHistoryCacheFactory implements Factory<AccountPaymentHistoryCache> {
    public final MicroServiceModule module;

    /**
     * This is a javax Provider that wraps an AccountPaymentHistoryCache.Provider. provideInstance
     * unwraps only the outer one and hands the inner object to the module as it is.
     */
    public final Provider<AccountPaymentHistoryCache.Provider> cacheProvider;

    /**
     * Resolved on every get(). Whether that builds a fresh AccountPaymentApi each time depends on
     * the Provider passed in.
     */
    public final Provider<AccountPaymentApi> api;

    public final Provider<LoadingHandler> loadingHandler;

    public final Provider<SchedulerFacade> schedulerFacade;

    public MicroServiceModule_ProvideAccountPaymentHistoryCacheFactory(MicroServiceModule module,
            Provider<AccountPaymentHistoryCache.Provider> cacheProvider, Provider<AccountPaymentApi> api,
            Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.api = api;
        this.loadingHandler = loadingHandler;
        this.schedulerFacade = schedulerFacade;
    }

    @Override
    public AccountPaymentHistoryCache get() {
        // Repeats the full resolution on every call, and no result is kept here.
        return provideInstance(module, cacheProvider, api, loadingHandler, schedulerFacade);
    }

    public static MicroServiceModule_ProvideAccountPaymentHistoryCacheFactory create(MicroServiceModule module,
            Provider<AccountPaymentHistoryCache.Provider> cacheProvider, Provider<AccountPaymentApi> api,
            Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade) {
        return new MicroServiceModule_ProvideAccountPaymentHistoryCacheFactory(module, cacheProvider, api, loadingHandler, schedulerFacade);
    }

    public static AccountPaymentHistoryCache provideInstance(MicroServiceModule module,
            Provider<AccountPaymentHistoryCache.Provider> cacheProvider, Provider<AccountPaymentApi> api,
            Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade) {
        // Resolution order is cacheProvider, api, loadingHandler, then schedulerFacade. An
        // exception in one stops the rest, and the module is not called.
        return provideAccountPaymentHistoryCache(module, cacheProvider.get(), api.get(), loadingHandler.get(), schedulerFacade.get());
    }

    public static AccountPaymentHistoryCache provideAccountPaymentHistoryCache(MicroServiceModule module,
            AccountPaymentHistoryCache.Provider cacheProvider, AccountPaymentApi api,
            LoadingHandler loadingHandler, SchedulerFacade schedulerFacade) {
        // A null from the module throws NullPointerException. Null inputs are not checked here.
        return Preconditions.checkNotNull(module.provideAccountPaymentHistoryCache(cacheProvider, api, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
    }
}
