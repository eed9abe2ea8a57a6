/*
 * Builds an AccountPaymentApi for Dagger by asking MicroServiceModule to create it from eight
 * dependencies. The constructor and create only store the module and the eight Providers, and
 * nothing is resolved then. Each get() passes the stored values to provideInstance. That method
 * calls get() on every Provider and hands the results to provideAccountPaymentApi, which calls the
 * module and rejects a null result. Callers that already hold the instances can call the two
 * static methods directly and skip the Provider step.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.Logger;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.api.microservices.service.AccountPaymentApi;
import rogers.platform.service.data.SessionFacade;

public final class MicroServiceModule_ProvideAccountPaymentApiFactory implements Factory<AccountPaymentApi> {
    /**
     * The module does the real construction. This one instance is used by every get(), so any
     * state it keeps is shared across calls.
     */
    public final MicroServiceModule module;

    public final Provider<Retrofit> retrofitProvider;

    public final Provider<MicroServiceApiEndpoint> endpointProvider;

    public final Provider<SessionFacade> sessionFacadeProvider;

    public final Provider<AppSession> appSessionProvider;

    public final Provider<ConfigEasFacade> configEasFacadeProvider;

    public final Provider<StringProvider> stringProviderProvider;

    public final Provider<LanguageFacade> languageFacadeProvider;

    public final Provider<Logger> loggerProvider;

    public MicroServiceModule_ProvideAccountPaymentApiFactory(MicroServiceModule module,
            Provider<Retrofit> retrofitProvider, Provider<MicroServiceApiEndpoint> endpointProvider,
            Provider<SessionFacade> sessionFacadeProvider, Provider<AppSession> appSessionProvider,
            Provider<ConfigEasFacade> configEasFacadeProvider, Provider<StringProvider> stringProviderProvider,
            Provider<LanguageFacade> languageFacadeProvider, Provider<Logger> loggerProvider) {
        // References are stored without a null check. A null Provider only shows up later, as a
        // NullPointerException inside provideInstance.
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.endpointProvider = endpointProvider;
        this.sessionFacadeProvider = sessionFacadeProvider;
        this.appSessionProvider = appSessionProvider;
        this.configEasFacadeProvider = configEasFacadeProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.languageFacadeProvider = languageFacadeProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public AccountPaymentApi get() {
        // All eight Providers are resolved again on every call, and this class caches nothing.
        // Whether two calls return the same AccountPaymentApi depends on the module and on what
        // the Providers return.
        return provideInstance(module, retrofitProvider, endpointProvider, sessionFacadeProvider, appSessionProvider, configEasFacadeProvider, stringProviderProvider, languageFacadeProvider, loggerProvider);
    }

    public static MicroServiceModule_ProvideAccountPaymentApiFactory create(MicroServiceModule module,
            Provider<Retrofit> retrofitProvider, Provider<MicroServiceApiEndpoint> endpointProvider,
            Provider<SessionFacade> sessionFacadeProvider, Provider<AppSession> appSessionProvider,
            Provider<ConfigEasFacade> configEasFacadeProvider, Provider<StringProvider> stringProviderProvider,
            Provider<LanguageFacade> languageFacadeProvider, Provider<Logger> loggerProvider) {
        // Gives the same result as the constructor, through a static method.
        return new MicroServiceModule_ProvideAccountPaymentApiFactory(module, retrofitProvider, endpointProvider, sessionFacadeProvider, appSessionProvider, configEasFacadeProvider, stringProviderProvider, languageFacadeProvider, loggerProvider);
    }

    public static AccountPaymentApi provideInstance(MicroServiceModule module,
            Provider<Retrofit> retrofitProvider, Provider<MicroServiceApiEndpoint> endpointProvider,
            Provider<SessionFacade> sessionFacadeProvider, Provider<AppSession> appSessionProvider,
            Provider<ConfigEasFacade> configEasFacadeProvider, Provider<StringProvider> stringProviderProvider,
            Provider<LanguageFacade> languageFacadeProvider, Provider<Logger> loggerProvider) {
        // Java evaluates arguments left to right, so retrofitProvider is resolved first and
        // loggerProvider last. If one of them throws, the later Providers are not resolved and the
        // module is not called.
        return provideAccountPaymentApi(module, retrofitProvider.get(), endpointProvider.get(), sessionFacadeProvider.get(), appSessionProvider.get(), configEasFacadeProvider.get(), stringProviderProvider.get(), languageFacadeProvider.get(), loggerProvider.get());
    }

    public static AccountPaymentApi provideAccountPaymentApi(MicroServiceModule module,
            Retrofit retrofit, MicroServiceApiEndpoint endpoint, SessionFacade sessionFacade,
            AppSession appSession, ConfigEasFacade configEasFacade, StringProvider stringProvider,
            LanguageFacade languageFacade, Logger logger) {
        // Only the module's return value is checked. Nulls coming out of the Providers pass
        // through unchanged. A null return throws NullPointerException with the quoted message.
        return Preconditions.checkNotNull(module.provideAccountPaymentApi(retrofit, endpoint, sessionFacade, appSession, configEasFacade, stringProvider, languageFacade, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
