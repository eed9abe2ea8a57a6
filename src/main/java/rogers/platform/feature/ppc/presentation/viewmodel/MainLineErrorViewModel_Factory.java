package rogers.platform.feature.ppc.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.feature.ppc.analytics.provider.PPCAnalytics;
import rogers.platform.service.api.sso.SsoApiEndpoints;
import rogers.platform.service.api.sso.mvvm.usecase.SsoTokenUseCase;

/**
 * Takes the same six dependencies as ErrorViewModel_Factory but builds a MainLineErrorViewModel.
 * Every get() makes a new one and queries every provider again.
 */
public final class MainLineErrorViewModel_Factory implements Factory<MainLineErrorViewModel> {
    public final Provider<Analytics> analytics;
    public final Provider<PPCAnalytics.Provider> ppcAnalyticsProvider;
    public final Provider<CustomChromeTabFacade> customChromeTabFacade;
    public final Provider<SsoApiEndpoints> ssoApiEndpoints;
    public final Provider<SsoTokenUseCase> ssoTokenUseCase;
    public final Provider<StringProvider> stringProvider;

    /**
     * Keep this order in step with create, provideInstance and the MainLineErrorViewModel
     * constructor. The field list above is in a different order and does not define it.
     */
    public MainLineErrorViewModel_Factory(Provider<SsoTokenUseCase> provider, Provider<StringProvider> provider2, Provider<Analytics> provider3, Provider<PPCAnalytics.Provider> provider4, Provider<CustomChromeTabFacade> provider5, Provider<SsoApiEndpoints> provider6) {
        this.ssoTokenUseCase = provider;
        this.stringProvider = provider2;
        this.analytics = provider3;
        this.ppcAnalyticsProvider = provider4;
        this.customChromeTabFacade = provider5;
        this.ssoApiEndpoints = provider6;
    }

    public static MainLineErrorViewModel_Factory create(Provider<SsoTokenUseCase> provider, Provider<StringProvider> provider2, Provider<Analytics> provider3, Provider<PPCAnalytics.Provider> provider4, Provider<CustomChromeTabFacade> provider5, Provider<SsoApiEndpoints> provider6) {
        return new MainLineErrorViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static MainLineErrorViewModel provideInstance(Provider<SsoTokenUseCase> provider, Provider<StringProvider> provider2, Provider<Analytics> provider3, Provider<PPCAnalytics.Provider> provider4, Provider<CustomChromeTabFacade> provider5, Provider<SsoApiEndpoints> provider6) {
        // The six get() calls run left to right. A provider that throws stops construction before
        // the later providers are called.
        return new MainLineErrorViewModel(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get());
    }

    @Override // javax.inject.Provider
    public MainLineErrorViewModel get() {
        return provideInstance(this.ssoTokenUseCase, this.stringProvider, this.analytics, this.ppcAnalyticsProvider, this.customChromeTabFacade, this.ssoApiEndpoints);
    }
}
