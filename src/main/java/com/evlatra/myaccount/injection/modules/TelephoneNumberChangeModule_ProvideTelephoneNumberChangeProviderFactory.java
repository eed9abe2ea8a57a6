/*
 * Produces a TelephoneNumberChangeProvider by gathering a LanguageFacade, StringProvider,
 * AppSession, Android Context and Logger from their providers and passing them to the module's
 * provideTelephoneNumberChangeProvider method. get sends the stored providers to provideInstance,
 * which unwraps them, and the static provideTelephoneNumberChangeProvider makes the module call
 * and refuses a null result. The module and the five providers are fixed at construction and
 * shared by all get calls; no result is cached, so each get resolves all five dependencies again.
 */
package com.evlatra.myaccount.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.Logger;
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.provider.TelephoneNumberChangeProvider;
import rogers.platform.service.AppSession;

public final class TelephoneNumberChangeModule_ProvideTelephoneNumberChangeProviderFactory implements Factory<TelephoneNumberChangeProvider> {
    public final TelephoneNumberChangeModule module;

    /**
     * The dependencies are kept as providers rather than values, so nothing is resolved until get
     * runs.
     */
    public final Provider<LanguageFacade> languageFacadeProvider;

    public final Provider<StringProvider> stringProviderProvider;

    public final Provider<AppSession> appSessionProvider;

    public final Provider<Context> contextProvider;

    public final Provider<Logger> loggerProvider;

    public TelephoneNumberChangeModule_ProvideTelephoneNumberChangeProviderFactory(TelephoneNumberChangeModule module,
            Provider<LanguageFacade> languageFacadeProvider, Provider<StringProvider> stringProviderProvider,
            Provider<AppSession> appSessionProvider, Provider<Context> contextProvider,
            Provider<Logger> loggerProvider) {
        this.module = module;
        this.languageFacadeProvider = languageFacadeProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.appSessionProvider = appSessionProvider;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public TelephoneNumberChangeProvider get() {
        return provideInstance(module, languageFacadeProvider, stringProviderProvider, appSessionProvider, contextProvider, loggerProvider);
    }

    public static TelephoneNumberChangeProvider provideInstance(TelephoneNumberChangeModule module,
            Provider<LanguageFacade> languageFacadeProvider, Provider<StringProvider> stringProviderProvider,
            Provider<AppSession> appSessionProvider, Provider<Context> contextProvider,
            Provider<Logger> loggerProvider) {
        // Arguments are resolved left to right, languageFacade through logger; if one provider
        // throws, the later ones are not asked and the module is not called.
        return provideTelephoneNumberChangeProvider(module, languageFacadeProvider.get(), stringProviderProvider.get(), appSessionProvider.get(), contextProvider.get(), loggerProvider.get());
    }

    /**
     * Equivalent to the constructor; it only stores the arguments, so none of the providers is
     * touched until get.
     */
    public static TelephoneNumberChangeModule_ProvideTelephoneNumberChangeProviderFactory create(
            TelephoneNumberChangeModule module, Provider<LanguageFacade> languageFacadeProvider,
            Provider<StringProvider> stringProviderProvider, Provider<AppSession> appSessionProvider,
            Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
        return new TelephoneNumberChangeModule_ProvideTelephoneNumberChangeProviderFactory(module, languageFacadeProvider, stringProviderProvider, appSessionProvider, contextProvider, loggerProvider);
    }

    /**
     * Callers that already hold all five values can use this directly; a null from the module
     * becomes NullPointerException with the message below.
     */
    public static TelephoneNumberChangeProvider provideTelephoneNumberChangeProvider(
            TelephoneNumberChangeModule instance, LanguageFacade languageFacade, StringProvider stringProvider,
            AppSession appSession, Context context, Logger logger) {
        return Preconditions.checkNotNull(instance.provideTelephoneNumberChangeProvider(languageFacade, stringProvider, appSession, context, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
