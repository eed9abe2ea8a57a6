/*
 * Assembles a TelephoneNumberChangeResultProvider from twelve dependencies: a DeeplinkHandler,
 * eight caches covering account, usage, device, top-up and plan data, a LoginApi, a SessionFacade
 * and an AppSession. Each is held as a Provider, and a get call resolves all of them in
 * provideInstance before the static provideTelephoneNumberChangeResultProvider passes them to the
 * module's method of the same name. That static method rejects a null result with
 * NullPointerException. The factory keeps no result, so every get resolves all twelve providers
 * and calls the module again.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.feature.topup.api.cache.CurrentTopUpCache;
import rogers.platform.feature.usage.api.cache.DeviceDetailsCache;
import rogers.platform.feature.usage.api.cache.PlanCache;
import rogers.platform.feature.usage.api.cache.PlanUpgradeSummaryCache;
import rogers.platform.feature.usage.api.cache.UsageDetailsCache;
import rogers.platform.feature.usage.api.cache.UsageSummaryCache;
import rogers.platform.feature.usage.providers.TelephoneNumberChangeResultProvider;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache;
import rogers.platform.service.api.cache.v1.customer.AccountsListCache;
import rogers.platform.service.api.v4.login.LoginApi;
import rogers.platform.service.data.SessionFacade;

public final class TelephoneNumberChangeModule_ProvideTelephoneNumberChangeResultProviderFactory implements Factory<TelephoneNumberChangeResultProvider> {
    /**
     * Receiver of the final method call; it and the twelve providers below are assigned once in
     * the constructor and never changed.
     */
    public final TelephoneNumberChangeModule module;

    public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

    /**
     * Each cache provider has its own type, so the positional argument lists in this class stay
     * tied to the module's signature; putting two of them in the wrong order is a type error
     * rather than a silent swap.
     */
    public final Provider<AccountDetailsCache> accountDetailsCacheProvider;

    public final Provider<UsageSummaryCache> usageSummaryCacheProvider;

    public final Provider<DeviceDetailsCache> deviceDetailsCacheProvider;

    public final Provider<CurrentTopUpCache> currentTopUpCacheProvider;

    public final Provider<UsageDetailsCache> usageDetailsCacheProvider;

    public final Provider<AccountsListCache> accountsListCacheProvider;

    public final Provider<PlanCache> planCacheProvider;

    public final Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider;

    /**
     * Resolved after all eight caches; if an earlier provider throws during a get, this one is not
     * asked on that call.
     */
    public final Provider<LoginApi> loginApiProvider;

    public final Provider<SessionFacade> sessionFacadeProvider;

    public final Provider<AppSession> appSessionProvider;

    /**
     * Stores references only; no provider is asked for a value here, so a null provider goes
     * unnoticed until get tries to resolve it.
     */
    public TelephoneNumberChangeModule_ProvideTelephoneNumberChangeResultProviderFactory(
            TelephoneNumberChangeModule module, Provider<DeeplinkHandler> deeplinkHandlerProvider,
            Provider<AccountDetailsCache> accountDetailsCacheProvider,
            Provider<UsageSummaryCache> usageSummaryCacheProvider,
            Provider<DeviceDetailsCache> deviceDetailsCacheProvider,
            Provider<CurrentTopUpCache> currentTopUpCacheProvider,
            Provider<UsageDetailsCache> usageDetailsCacheProvider,
            Provider<AccountsListCache> accountsListCacheProvider, Provider<PlanCache> planCacheProvider,
            Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider,
            Provider<LoginApi> loginApiProvider, Provider<SessionFacade> sessionFacadeProvider,
            Provider<AppSession> appSessionProvider) {
        this.module = module;
        this.deeplinkHandlerProvider = deeplinkHandlerProvider;
        this.accountDetailsCacheProvider = accountDetailsCacheProvider;
        this.usageSummaryCacheProvider = usageSummaryCacheProvider;
        this.deviceDetailsCacheProvider = deviceDetailsCacheProvider;
        this.currentTopUpCacheProvider = currentTopUpCacheProvider;
        this.usageDetailsCacheProvider = usageDetailsCacheProvider;
        this.accountsListCacheProvider = accountsListCacheProvider;
        this.planCacheProvider = planCacheProvider;
        this.planUpgradeSummaryCacheProvider = planUpgradeSummaryCacheProvider;
        this.loginApiProvider = loginApiProvider;
        this.sessionFacadeProvider = sessionFacadeProvider;
        this.appSessionProvider = appSessionProvider;
    }

    @Override
    public TelephoneNumberChangeResultProvider get() {
        // Passes the stored providers on unresolved; resolution happens inside provideInstance, so
        // each call sees whatever each provider yields at that moment.
        return provideInstance(module, deeplinkHandlerProvider, accountDetailsCacheProvider,
                usageSummaryCacheProvider, deviceDetailsCacheProvider, currentTopUpCacheProvider,
                usageDetailsCacheProvider, accountsListCacheProvider, planCacheProvider,
                planUpgradeSummaryCacheProvider, loginApiProvider, sessionFacadeProvider,
                appSessionProvider);
    }

    public static TelephoneNumberChangeResultProvider provideInstance(TelephoneNumberChangeModule module,
            Provider<DeeplinkHandler> deeplinkHandlerProvider,
            Provider<AccountDetailsCache> accountDetailsCacheProvider,
            Provider<UsageSummaryCache> usageSummaryCacheProvider,
            Provider<DeviceDetailsCache> deviceDetailsCacheProvider,
            Provider<CurrentTopUpCache> currentTopUpCacheProvider,
            Provider<UsageDetailsCache> usageDetailsCacheProvider,
            Provider<AccountsListCache> accountsListCacheProvider, Provider<PlanCache> planCacheProvider,
            Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider,
            Provider<LoginApi> loginApiProvider, Provider<SessionFacade> sessionFacadeProvider,
            Provider<AppSession> appSessionProvider) {
        // Arguments are evaluated left to right, so resolution runs deeplinkHandler,
        // accountDetailsCache and on through appSession; an exception from any provider stops the
        // rest and skips the module call. Whether the eight caches are the same objects from one
        // get to the next depends on how each provider is bound, not on this factory.
        return provideTelephoneNumberChangeResultProvider(module, deeplinkHandlerProvider.get(),
                accountDetailsCacheProvider.get(), usageSummaryCacheProvider.get(),
                deviceDetailsCacheProvider.get(), currentTopUpCacheProvider.get(),
                usageDetailsCacheProvider.get(), accountsListCacheProvider.get(),
                planCacheProvider.get(), planUpgradeSummaryCacheProvider.get(), loginApiProvider.get(),
                sessionFacadeProvider.get(), appSessionProvider.get());
    }

    /**
     * Static counterpart of the constructor taking the same thirteen arguments in the same order;
     * it only stores them and resolves nothing.
     */
    public static TelephoneNumberChangeModule_ProvideTelephoneNumberChangeResultProviderFactory create(
            TelephoneNumberChangeModule module, Provider<DeeplinkHandler> deeplinkHandlerProvider,
            Provider<AccountDetailsCache> accountDetailsCacheProvider,
            Provider<UsageSummaryCache> usageSummaryCacheProvider,
            Provider<DeviceDetailsCache> deviceDetailsCacheProvider,
            Provider<CurrentTopUpCache> currentTopUpCacheProvider,
            Provider<UsageDetailsCache> usageDetailsCacheProvider,
            Provider<AccountsListCache> accountsListCacheProvider, Provider<PlanCache> planCacheProvider,
            Provider<PlanUpgradeSummaryCache> planUpgradeSummaryCacheProvider,
            Provider<LoginApi> loginApiProvider, Provider<SessionFacade> sessionFacadeProvider,
            Provider<AppSession> appSessionProvider) {
        return new TelephoneNumberChangeModule_ProvideTelephoneNumberChangeResultProviderFactory(module, deeplinkHandlerProvider, accountDetailsCacheProvider, usageSummaryCacheProvider, deviceDetailsCacheProvider, currentTopUpCacheProvider, usageDetailsCacheProvider, accountsListCacheProvider, planCacheProvider, planUpgradeSummaryCacheProvider, loginApiProvider, sessionFacadeProvider, appSessionProvider);
    }

    /**
     * Takes values that are already resolved, so a caller holding them can skip the providers; the
     * module's return passes through checkNotNull, which throws NullPointerException with the
     * message below on null.
     */
    public static TelephoneNumberChangeResultProvider provideTelephoneNumberChangeResultProvider(
            TelephoneNumberChangeModule instance, DeeplinkHandler deeplinkHandler,
            AccountDetailsCache accountDetailsCache, UsageSummaryCache usageSummaryCache,
            DeviceDetailsCache deviceDetailsCache, CurrentTopUpCache currentTopUpCache,
            UsageDetailsCache usageDetailsCache, AccountsListCache accountsListCache,
            PlanCache planCache, PlanUpgradeSummaryCache planUpgradeSummaryCache, LoginApi loginApi,
            SessionFacade sessionFacade, AppSession appSession) {
        return Preconditions.checkNotNull(instance.provideTelephoneNumberChangeResultProvider(deeplinkHandler, accountDetailsCache, usageSummaryCache, deviceDetailsCache, currentTopUpCache, usageDetailsCache, accountsListCache, planCache, planUpgradeSummaryCache, loginApi, sessionFacade, appSession), "Cannot return null from a non-@Nullable @Provides method");
    }
}
