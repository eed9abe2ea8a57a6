/*
 * Builds ErrorViewModel instances for Dagger from six stored providers. The constructor or the
 * static create method captures the providers once, and every get() hands them to provideInstance.
 * provideInstance resolves each provider and passes the results to the ErrorViewModel constructor.
 * Nothing is cached here, so each get() creates a new view model and queries all six providers
 * again.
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

public final class ErrorViewModel_Factory implements Factory<ErrorViewModel> {
    public final Provider<Analytics> analytics;
    public final Provider<PPCAnalytics.Provider> ppcAnalyticsProvider;
    public final Provider<CustomChromeTabFacade> customChromeTabFacade;
    public final Provider<SsoApiEndpoints> ssoApiEndpoints;
    public final Provider<SsoTokenUseCase> ssoTokenUseCase;
    public final Provider<StringProvider> stringProvider;

    /**
     * The parameter order here, not the field declaration order, is what create, provideInstance
     * and get() repeat. The providers are stored without null checks, so a null provider only
     * fails later, with a NullPointerException, when get() runs.
     */
    public ErrorViewModel_Factory(Provider<SsoTokenUseCase> ssoTokenUseCase, Provider<StringProvider> stringProvider, Provider<Analytics> analytics, Provider<PPCAnalytics.Provider> ppcAnalyticsProvider, Provider<CustomChromeTabFacade> customChromeTabFacade, Provider<SsoApiEndpoints> ssoApiEndpoints) {
        this.ssoTokenUseCase = ssoTokenUseCase;
        this.stringProvider = stringProvider;
        this.analytics = analytics;
        this.ppcAnalyticsProvider = ppcAnalyticsProvider;
        this.customChromeTabFacade = customChromeTabFacade;
        this.ssoApiEndpoints = ssoApiEndpoints;
    }

    public static ErrorViewModel_Factory create(Provider<SsoTokenUseCase> ssoTokenUseCase, Provider<StringProvider> stringProvider, Provider<Analytics> analytics, Provider<PPCAnalytics.Provider> ppcAnalyticsProvider, Provider<CustomChromeTabFacade> customChromeTabFacade, Provider<SsoApiEndpoints> ssoApiEndpoints) {
        return new ErrorViewModel_Factory(ssoTokenUseCase, stringProvider, analytics, ppcAnalyticsProvider, customChromeTabFacade, ssoApiEndpoints);
    }

    /**
     * This is static so callers holding their own providers can build a view model without a
     * factory instance. The arguments are resolved left to right, SSO token use case first and
     * endpoints last, matching the ErrorViewModel constructor's parameter order.
     */
    public static ErrorViewModel provideInstance(Provider<SsoTokenUseCase> ssoTokenUseCase, Provider<StringProvider> stringProvider, Provider<Analytics> analytics, Provider<PPCAnalytics.Provider> ppcAnalyticsProvider, Provider<CustomChromeTabFacade> customChromeTabFacade, Provider<SsoApiEndpoints> ssoApiEndpoints) {
        return new ErrorViewModel(ssoTokenUseCase.get(), stringProvider.get(), analytics.get(), ppcAnalyticsProvider.get(), customChromeTabFacade.get(), ssoApiEndpoints.get());
    }

    @Override // javax.inject.Provider
    public ErrorViewModel get() {
        return provideInstance(this.ssoTokenUseCase, this.stringProvider, this.analytics, this.ppcAnalyticsProvider, this.customChromeTabFacade, this.ssoApiEndpoints);
    }
}
