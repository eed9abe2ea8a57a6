/*
 * Produces an AccountPaymentHistoryCache.Provider, the type the history cache factory takes as
 * input. It does this by passing an AccountDetailsCache and an AppSession to MicroServiceModule.
 * Construction stores the two Providers. Each get() resolves both through provideInstance and
 * forwards them to the module. If the module returns null, a NullPointerException is thrown.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.AppSession;
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache;
import rogers.platform.service.api.cache.v1.customer.AccountPaymentHistoryCache;

public final class MicroServiceModule_ProvideAccountPaymentHistoryCacheProviderFactory implements Factory<AccountPaymentHistoryCache.Provider> {
    public final MicroServiceModule module;

    /**
     * Read only inside provideInstance, once per get().
     */
    public final Provider<AccountDetailsCache> accountDetailsCacheProvider;

    public final Provider<AppSession> appSessionProvider;

    public MicroServiceModule_ProvideAccountPaymentHistoryCacheProviderFactory(MicroServiceModule module,
            Provider<AccountDetailsCache> accountDetailsCacheProvider, Provider<AppSession> appSessionProvider) {
        this.module = module;
        this.accountDetailsCacheProvider = accountDetailsCacheProvider;
        this.appSessionProvider = appSessionProvider;
    }

    @Override
    public AccountPaymentHistoryCache.Provider get() {
        // Resolves both Providers anew on each call and keeps nothing between calls.
        return provideInstance(module, accountDetailsCacheProvider, appSessionProvider);
    }

    public static MicroServiceModule_ProvideAccountPaymentHistoryCacheProviderFactory create(MicroServiceModule module,
            Provider<AccountDetailsCache> accountDetailsCacheProvider, Provider<AppSession> appSessionProvider) {
        return new MicroServiceModule_ProvideAccountPaymentHistoryCacheProviderFactory(module, accountDetailsCacheProvider, appSessionProvider);
    }

    public static AccountPaymentHistoryCache.Provider provideInstance(MicroServiceModule module,
            Provider<AccountDetailsCache> accountDetailsCacheProvider, Provider<AppSession> appSessionProvider) {
        // accountDetailsCacheProvider is resolved before appSessionProvider. If the first throws,
        // the AppSession is never requested.
        return provideAccountPaymentHistoryCacheProvider(module, accountDetailsCacheProvider.get(), appSessionProvider.get());
    }

    public static AccountPaymentHistoryCache.Provider provideAccountPaymentHistoryCacheProvider(
            MicroServiceModule module, AccountDetailsCache accountDetailsCache, AppSession appSession) {
        // Rejects a null module result with NullPointerException. The two arguments themselves are
        // passed on unchecked.
        return Preconditions.checkNotNull(module.provideAccountPaymentHistoryCacheProvider(accountDetailsCache, appSession), "Cannot return null from a non-@Nullable @Provides method");
    }
}
