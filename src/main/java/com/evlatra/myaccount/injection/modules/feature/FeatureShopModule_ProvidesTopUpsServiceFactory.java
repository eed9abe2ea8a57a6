/*
 * Supplies a TopUpsService by passing a TopUpsUseCase, the session, a string provider and a
 * language facade into FeatureShopModule.providesTopUpsService. Each get goes through
 * provideInstance, which resolves the four providers. It then calls providesTopUpsService, which
 * calls the module and refuses a null result. Nothing is cached here, so each get resolves all
 * four values and builds a new result.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.shop.models.TopUpsService;
import rogers.platform.feature.shop.viewmodels.usecase.TopUpsUseCase;
import rogers.platform.service.AppSession;

public final class FeatureShopModule_ProvidesTopUpsServiceFactory implements Factory<TopUpsService> {
    public final FeatureShopModule module;
    public final Provider<TopUpsUseCase> topUpsUseCaseProvider;
    public final Provider<AppSession> appSessionProvider;
    /**
     * Despite its name, this is a Provider of StringProvider; calling get on it yields the
     * StringProvider object itself, not a string.
     */
    public final Provider<StringProvider> stringProvider;
    public final Provider<LanguageFacade> languageFacadeProvider;

    /**
     * Keeps the references exactly as passed; no provider is touched until get.
     */
    public FeatureShopModule_ProvidesTopUpsServiceFactory(FeatureShopModule module,
            Provider<TopUpsUseCase> topUpsUseCaseProvider, Provider<AppSession> appSessionProvider,
                                                          Provider<StringProvider> stringProvider,
                                                          Provider<LanguageFacade> languageFacadeProvider) {
        this.module = module;
        this.topUpsUseCaseProvider = topUpsUseCaseProvider;
        this.appSessionProvider = appSessionProvider;
        this.stringProvider = stringProvider;
        this.languageFacadeProvider = languageFacadeProvider;
    }

    @Override
    public TopUpsService get() {
        // Delegates to provideInstance so that get and static callers share one construction path.
        return provideInstance(module, topUpsUseCaseProvider, appSessionProvider, stringProvider, languageFacadeProvider);
    }

    public static FeatureShopModule_ProvidesTopUpsServiceFactory create(FeatureShopModule module,
            Provider<TopUpsUseCase> topUpsUseCaseProvider, Provider<AppSession> appSessionProvider,
                                                                        Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacadeProvider) {
        return new FeatureShopModule_ProvidesTopUpsServiceFactory(
            module,
            topUpsUseCaseProvider,
            appSessionProvider,
                stringProvider,
                languageFacadeProvider
        );
    }

    public static TopUpsService provideInstance(FeatureShopModule module,
            Provider<TopUpsUseCase> topUpsUseCaseProvider,
                                                Provider<AppSession> appSessionProvider, Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacadeProvider) {
        // Arguments are evaluated in order: use case, session, strings, language. An exception
        // from any provider stops the remaining lookups and skips the module call.
        return providesTopUpsService(
            module,
            topUpsUseCaseProvider.get(),
            appSessionProvider.get(),
                stringProvider.get(),
                languageFacadeProvider.get()
        );
    }

    public static TopUpsService providesTopUpsService(FeatureShopModule instance,
            TopUpsUseCase topUpsUseCase, AppSession appSession, StringProvider stringProvider, LanguageFacade languageFacade) {
        // A null from the module makes checkNotNull throw NullPointerException with this message;
        // otherwise the service is returned as is.
        return Preconditions.checkNotNull(instance.providesTopUpsService(topUpsUseCase, appSession, stringProvider, languageFacade), "Cannot return null from a non-@Nullable @Provides method");
    }
}
