/*
 * Builds an AutoPayApi by passing seven dependencies to MicroServiceModule.provideAutoPayApi. The
 * Retrofit instance and the AutoPayApiEndpoints are among them. The constructor and create only
 * store the Providers. Each get() goes through provideInstance, which resolves every Provider,
 * then through provideAutoPayApi, which calls the module and rejects a null result. The parameter
 * order differs from the AccountPaymentApi factory: appSession comes before sessionFacade,
 * configEasFacade comes last, and there is no LanguageFacade.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.Logger;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.autopay.AutoPayApi;
import rogers.platform.service.api.autopay.AutoPayApiEndpoints;
import rogers.platform.service.data.SessionFacade;

public final class MicroServiceModule_ProvideAutoPayApiFactory implements Factory<AutoPayApi> {
    public final MicroServiceModule module;

    public final Provider<Retrofit> retrofitProvider;

    /**
     * Holds the type made by MicroServiceModule_ProvideAutoPayApiEndpointsFactory, and is resolved
     * on every get().
     */
    public final Provider<AutoPayApiEndpoints> endpointsProvider;

    public final Provider<AppSession> appSessionProvider;

    public final Provider<SessionFacade> sessionFacadeProvider;

    public final Provider<StringProvider> stringProviderProvider;

    public final Provider<Logger> loggerProvider;

    public final Provider<ConfigEasFacade> configEasFacadeProvider;

    public MicroServiceModule_ProvideAutoPayApiFactory(MicroServiceModule module,
            Provider<Retrofit> retrofitProvider, Provider<AutoPayApiEndpoints> endpointsProvider,
            Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
            Provider<StringProvider> stringProviderProvider, Provider<Logger> loggerProvider,
            Provider<ConfigEasFacade> configEasFacadeProvider) {
        // References are stored without a null check. A null Provider fails later, as a
        // NullPointerException in provideInstance.
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.endpointsProvider = endpointsProvider;
        this.appSessionProvider = appSessionProvider;
        this.sessionFacadeProvider = sessionFacadeProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.loggerProvider = loggerProvider;
        this.configEasFacadeProvider = configEasFacadeProvider;
    }

    @Override
    public AutoPayApi get() {
        // All seven Providers are resolved on every call, so whether the same AutoPayApi comes
        // back depends on the module and the Providers.
        return provideInstance(module, retrofitProvider, endpointsProvider, appSessionProvider, sessionFacadeProvider, stringProviderProvider, loggerProvider, configEasFacadeProvider);
    }

    public static MicroServiceModule_ProvideAutoPayApiFactory create(MicroServiceModule module,
            Provider<Retrofit> retrofitProvider, Provider<AutoPayApiEndpoints> endpointsProvider,
            Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
            Provider<StringProvider> stringProviderProvider, Provider<Logger> loggerProvider,
            Provider<ConfigEasFacade> configEasFacadeProvider) {
        return new MicroServiceModule_ProvideAutoPayApiFactory(module, retrofitProvider, endpointsProvider, appSessionProvider, sessionFacadeProvider, stringProviderProvider, loggerProvider, configEasFacadeProvider);
    }

    public static AutoPayApi provideInstance(MicroServiceModule module,
            Provider<Retrofit> retrofitProvider, Provider<AutoPayApiEndpoints> endpointsProvider,
            Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
            Provider<StringProvider> stringProviderProvider, Provider<Logger> loggerProvider,
            Provider<ConfigEasFacade> configEasFacadeProvider) {
        // Arguments are evaluated left to right, from retrofitProvider through
        // configEasFacadeProvider. An exception stops the later resolutions and skips the module
        // call.
        return provideAutoPayApi(module, retrofitProvider.get(), endpointsProvider.get(), appSessionProvider.get(), sessionFacadeProvider.get(), stringProviderProvider.get(), loggerProvider.get(), configEasFacadeProvider.get());
    }

    public static AutoPayApi provideAutoPayApi(MicroServiceModule module, Retrofit retrofit,
            AutoPayApiEndpoints endpoints, AppSession appSession, SessionFacade sessionFacade,
            StringProvider stringProvider, Logger logger, ConfigEasFacade configEasFacade) {
        // A null from the module throws NullPointerException. Nulls from the Providers are passed
        // on unchecked.
        return Preconditions.checkNotNull(module.provideAutoPayApi(retrofit, endpoints, appSession, sessionFacade, stringProvider, logger, configEasFacade), "Cannot return null from a non-@Nullable @Provides method");
    }
}
