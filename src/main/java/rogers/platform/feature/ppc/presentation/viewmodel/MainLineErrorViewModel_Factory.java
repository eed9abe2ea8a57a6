/*
 * Builds MainLineErrorViewModel instances for Dagger from six stored providers, with the same
 * types in the same order that ErrorViewModel_Factory takes. The constructor or static create
 * captures the providers, and each get() passes them to provideInstance. provideInstance resolves
 * every provider and calls the view model constructor with the results. Nothing is cached, so
 * repeated get() calls produce distinct instances and query every provider each time.
 */
package rogers.platform.feature.ppc.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.feature.ppc.analytics.provider.PPCAnalytics;
import rogers.platform.service.api.sso.SsoApiEndpoints;
import rogers.platform.service.api.sso.mvvm.usecase.SsoTokenUseCase;

public final class MainLineErrorViewModel_Factory implements Factory<MainLineErrorViewModel> {
    public final Provider<Analytics> analytics;
    public final Provider<PPCAnalytics.Provider> ppcAnalyticsProvider;
    public final Provider<CustomChromeTabFacade> customChromeTabFacade;
    public final Provider<SsoApiEndpoints> ssoApiEndpoints;
    public final Provider<SsoTokenUseCase> ssoTokenUseCase;
    public final Provider<StringProvider> stringProvider;

    /**
     * Stores the providers as given, without null checks. A null provider surfaces only as a
     * NullPointerException on the first get(), not here.
     */
    public MainLineErrorViewModel_Factory(Provider<SsoTokenUseCase> ssoTokenUseCase, Provider<StringProvider> stringProvider, Provider<Analytics> analytics, Provider<PPCAnalytics.Provider> ppcAnalyticsProvider, Provider<CustomChromeTabFacade> customChromeTabFacade, Provider<SsoApiEndpoints> ssoApiEndpoints) {
        this.ssoTokenUseCase = ssoTokenUseCase;
        this.stringProvider = stringProvider;
        this.analytics = analytics;
        this.ppcAnalyticsProvider = ppcAnalyticsProvider;
        this.customChromeTabFacade = customChromeTabFacade;
        this.ssoApiEndpoints = ssoApiEndpoints;
    }

    public static MainLineErrorViewModel_Factory create(Provider<SsoTokenUseCase> ssoTokenUseCase, Provider<StringProvider> stringProvider, Provider<Analytics> analytics, Provider<PPCAnalytics.Provider> ppcAnalyticsProvider, Provider<CustomChromeTabFacade> customChromeTabFacade, Provider<SsoApiEndpoints> ssoApiEndpoints) {
        return new MainLineErrorViewModel_Factory(ssoTokenUseCase, stringProvider, analytics, ppcAnalyticsProvider, customChromeTabFacade, ssoApiEndpoints);
    }

    /**
     * Usable without a factory instance. Each provider's get() runs left to right, token use case
     * first and endpoints last, and the resulting objects go positionally into the
     * MainLineErrorViewModel constructor, so this order must match its parameter list.
     */
    public static MainLineErrorViewModel provideInstance(Provider<SsoTokenUseCase> ssoTokenUseCase, Provider<StringProvider> stringProvider, Provider<Analytics> analytics, Provider<PPCAnalytics.Provider> ppcAnalyticsProvider, Provider<CustomChromeTabFacade> customChromeTabFacade, Provider<SsoApiEndpoints> ssoApiEndpoints) {
        return new MainLineErrorViewModel(ssoTokenUseCase.get(), stringProvider.get(), analytics.get(), ppcAnalyticsProvider.get(), customChromeTabFacade.get(), ssoApiEndpoints.get());
    }

    @Override // javax.inject.Provider
    public MainLineErrorViewModel get() {
        return provideInstance(this.ssoTokenUseCase, this.stringProvider, this.analytics, this.ppcAnalyticsProvider, this.customChromeTabFacade, this.ssoApiEndpoints);
    }
}
