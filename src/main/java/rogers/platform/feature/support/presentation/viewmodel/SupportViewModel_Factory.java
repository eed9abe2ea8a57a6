/*
 * Assembles SupportViewModel instances for Dagger from eight providers. They cover search, two
 * token use cases, analytics, the app session, visitor information for URLs, SupportVAUseCase and
 * preferences. The constructor and the static create only keep the providers. get() passes them to
 * the static provideInstance, which reads each once and calls the view model's constructor, so
 * every get() produces a separate SupportViewModel. The fields are public, so code holding the
 * factory can read any single provider.
 */
package rogers.platform.feature.support.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.feature.support.domain.usecase.SupportAlgoliaAnalyticsUseCase;
import rogers.platform.feature.support.domain.usecase.SupportSearchUseCase;
import rogers.platform.feature.support.domain.usecase.SupportVAUseCase;
import rogers.platform.sdk.omniture.mvvm.usecase.VisitorInfoForURLUseCase;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.sso.mvvm.usecase.SsoTokenUseCase;
import rogers.platform.service.api.sso.mvvm.usecase.VaSsoTokenUseCase;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
    public final Provider<SupportAlgoliaAnalyticsUseCase> algoliaAnalyticsUseCaseProvider;
    public final Provider<AppSession> appSessionProvider;
    public final Provider<PreferenceFacade> preferenceFacadeProvider;
    public final Provider<SupportSearchUseCase> searchUseCaseProvider;
    /**
     * SsoTokenUseCase and VaSsoTokenUseCase are separate types with separate providers, and both
     * are handed to the view model.
     */
    public final Provider<SsoTokenUseCase> ssoTokenUseCaseProvider;
    public final Provider<VaSsoTokenUseCase> vaSsoTokenUseCaseProvider;
    public final Provider<SupportVAUseCase> vaUseCaseProvider;
    public final Provider<VisitorInfoForURLUseCase> visitorInfoForURLUseCaseProvider;

    /**
     * All eight type arguments differ, so a misplaced argument fails at compile time. The same
     * holds for create and provideInstance.
     */
    public SupportViewModel_Factory(Provider<SupportSearchUseCase> searchUseCaseProvider2, Provider<SsoTokenUseCase> ssoTokenUseCaseProvider2, Provider<VaSsoTokenUseCase> vaSsoTokenUseCaseProvider2, Provider<SupportAlgoliaAnalyticsUseCase> algoliaAnalyticsUseCaseProvider2, Provider<AppSession> appSessionProvider2, Provider<VisitorInfoForURLUseCase> visitorInfoForURLUseCaseProvider2, Provider<SupportVAUseCase> vaUseCaseProvider2, Provider<PreferenceFacade> preferenceFacadeProvider2) {
        this.searchUseCaseProvider = searchUseCaseProvider2;
        this.ssoTokenUseCaseProvider = ssoTokenUseCaseProvider2;
        this.vaSsoTokenUseCaseProvider = vaSsoTokenUseCaseProvider2;
        this.algoliaAnalyticsUseCaseProvider = algoliaAnalyticsUseCaseProvider2;
        this.appSessionProvider = appSessionProvider2;
        this.visitorInfoForURLUseCaseProvider = visitorInfoForURLUseCaseProvider2;
        this.vaUseCaseProvider = vaUseCaseProvider2;
        this.preferenceFacadeProvider = preferenceFacadeProvider2;
    }

    @Override
    public SupportViewModel get() {
        // Passes the fields in constructor order rather than their declaration order, because
        // provideInstance relies on that positional order.
        return provideInstance(this.searchUseCaseProvider, this.ssoTokenUseCaseProvider, this.vaSsoTokenUseCaseProvider, this.algoliaAnalyticsUseCaseProvider, this.appSessionProvider, this.visitorInfoForURLUseCaseProvider, this.vaUseCaseProvider, this.preferenceFacadeProvider);
    }

    /**
     * Equivalent to the constructor, with the same argument order.
     */
    public static SupportViewModel_Factory create(Provider<SupportSearchUseCase> searchUseCaseProvider2, Provider<SsoTokenUseCase> ssoTokenUseCaseProvider2, Provider<VaSsoTokenUseCase> vaSsoTokenUseCaseProvider2, Provider<SupportAlgoliaAnalyticsUseCase> algoliaAnalyticsUseCaseProvider2, Provider<AppSession> appSessionProvider2, Provider<VisitorInfoForURLUseCase> visitorInfoForURLUseCaseProvider2, Provider<SupportVAUseCase> vaUseCaseProvider2, Provider<PreferenceFacade> preferenceFacadeProvider2) {
        return new SupportViewModel_Factory(searchUseCaseProvider2, ssoTokenUseCaseProvider2, vaSsoTokenUseCaseProvider2, algoliaAnalyticsUseCaseProvider2, appSessionProvider2, visitorInfoForURLUseCaseProvider2, vaUseCaseProvider2, preferenceFacadeProvider2);
    }

    /**
     * Java evaluates the eight get() calls left to right, from the search use case to the
     * preference facade. If one throws, the later providers are never read and no SupportViewModel
     * is constructed. Each dependency is obtained here, once per view model, so an unscoped
     * binding gives every view model its own instance.
     */
    public static SupportViewModel provideInstance(Provider<SupportSearchUseCase> searchUseCaseProvider2, Provider<SsoTokenUseCase> ssoTokenUseCaseProvider2, Provider<VaSsoTokenUseCase> vaSsoTokenUseCaseProvider2, Provider<SupportAlgoliaAnalyticsUseCase> algoliaAnalyticsUseCaseProvider2, Provider<AppSession> appSessionProvider2, Provider<VisitorInfoForURLUseCase> visitorInfoForURLUseCaseProvider2, Provider<SupportVAUseCase> vaUseCaseProvider2, Provider<PreferenceFacade> preferenceFacadeProvider2) {
        return new SupportViewModel(searchUseCaseProvider2.get(), ssoTokenUseCaseProvider2.get(), vaSsoTokenUseCaseProvider2.get(), algoliaAnalyticsUseCaseProvider2.get(), appSessionProvider2.get(), visitorInfoForURLUseCaseProvider2.get(), vaUseCaseProvider2.get(), preferenceFacadeProvider2.get());
    }
}
