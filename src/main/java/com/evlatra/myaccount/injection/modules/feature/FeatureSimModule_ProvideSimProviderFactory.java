/*
 * Builds the SimProvider for Dagger from a FeatureSimModule and eight dependencies, each held as a
 * Provider. The constructor and create() only store the references; get() passes them to
 * provideInstance, which resolves each Provider once and hands the values to provideSimProvider.
 * That method calls the module's provideSimProvider with the eight values in the same order and
 * throws NullPointerException if the module returns null. Nothing is cached, so every get()
 * resolves all eight dependencies and calls the module again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import android.content.Context;

import com.evlatra.myaccount.common.TransmitDrsTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.data.SessionFacade;

public final class FeatureSimModule_ProvideSimProviderFactory implements Factory<SimProvider> {
    /**
     * Supplies the provideSimProvider method; it is not null-checked here, so a null module fails
     * only when get() runs.
     */
    public final FeatureSimModule module;

    public final Provider<AppSession> appSessionProvider;

    public final Provider<Context> contextProvider;

    public final Provider<SessionFacade> sessionFacadeProvider;

    public final Provider<LanguageFacade> languageFacadeProvider;

    public final Provider<StringProvider> stringProvider;

    public final Provider<Retrofit> retrofitProvider;

    public final Provider<TransmitDrsTokenProvider> transmitDrsTokenProvider;

    public final Provider<ConfigManager> configManagerProvider;

    /**
     * Stores the nine references without calling any Provider, so building the factory triggers no
     * lookups.
     */
    public FeatureSimModule_ProvideSimProviderFactory(FeatureSimModule module,
            Provider<AppSession> appSessionProvider, Provider<Context> contextProvider,
            Provider<SessionFacade> sessionFacadeProvider, Provider<LanguageFacade> languageFacadeProvider,
            Provider<StringProvider> stringProvider, Provider<Retrofit> retrofitProvider,
            Provider<TransmitDrsTokenProvider> transmitDrsTokenProvider,
            Provider<ConfigManager> configManagerProvider) {
        this.module = module;
        this.appSessionProvider = appSessionProvider;
        this.contextProvider = contextProvider;
        this.sessionFacadeProvider = sessionFacadeProvider;
        this.languageFacadeProvider = languageFacadeProvider;
        this.stringProvider = stringProvider;
        this.retrofitProvider = retrofitProvider;
        this.transmitDrsTokenProvider = transmitDrsTokenProvider;
        this.configManagerProvider = configManagerProvider;
    }

    @Override
    public SimProvider get() {
        return provideInstance(module, appSessionProvider, contextProvider, sessionFacadeProvider, languageFacadeProvider,
                stringProvider, retrofitProvider, transmitDrsTokenProvider, configManagerProvider);
    }

    /**
     * Same effect as the constructor; the parameter order must match it, appSession first and
     * configManager last.
     */
    public static FeatureSimModule_ProvideSimProviderFactory create(FeatureSimModule module,
            Provider<AppSession> appSessionProvider, Provider<Context> contextProvider,
            Provider<SessionFacade> sessionFacadeProvider, Provider<LanguageFacade> languageFacadeProvider,
            Provider<StringProvider> stringProvider, Provider<Retrofit> retrofitProvider,
            Provider<TransmitDrsTokenProvider> transmitDrsTokenProvider,
            Provider<ConfigManager> configManagerProvider) {
        return new FeatureSimModule_ProvideSimProviderFactory(module, appSessionProvider, contextProvider,
                sessionFacadeProvider, languageFacadeProvider, stringProvider, retrofitProvider, transmitDrsTokenProvider,
                configManagerProvider);
    }

    /**
     * Resolves the Providers left to right as Java evaluates arguments, appSession first and
     * configManager last; if one lookup throws, the later Providers are not asked and the module
     * is never called.
     */
    public static SimProvider provideInstance(FeatureSimModule module, Provider<AppSession> appSessionProvider,
            Provider<Context> contextProvider, Provider<SessionFacade> sessionFacadeProvider,
            Provider<LanguageFacade> languageFacadeProvider, Provider<StringProvider> stringProvider,
            Provider<Retrofit> retrofitProvider, Provider<TransmitDrsTokenProvider> transmitDrsTokenProvider,
            Provider<ConfigManager> configManagerProvider) {
        return provideSimProvider(module, appSessionProvider.get(), contextProvider.get(), sessionFacadeProvider.get(), languageFacadeProvider.get(), stringProvider.get(), retrofitProvider.get(), transmitDrsTokenProvider.get(), configManagerProvider.get());
    }

    /**
     * Takes already-resolved values, so a caller holding instances can bypass the Providers; the
     * module result is returned unchanged unless it is null, which throws NullPointerException
     * with the fixed message.
     */
    public static SimProvider provideSimProvider(FeatureSimModule instance, AppSession appSession, Context context,
            SessionFacade sessionFacade, LanguageFacade languageFacade, StringProvider stringProvider,
            Retrofit retrofit, TransmitDrsTokenProvider transmitDrsTokenProvider, ConfigManager configManager) {
        return Preconditions.checkNotNull(instance.provideSimProvider(appSession, context, sessionFacade, languageFacade, stringProvider, retrofit, transmitDrsTokenProvider, configManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
