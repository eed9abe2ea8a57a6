package rogers.platform.feature.ppc.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.ppc.analytics.provider.PPCAnalytics;
import rogers.platform.feature.ppc.delegates.PPCDelegates;
import rogers.platform.feature.ppc.domain.usecases.ChangeRequestSubmissionUseCase;
import rogers.platform.service.AppSession;

/**
 * Each get() builds a new OrderSummaryViewModel and resolves all seven dependencies on that call.
 * Whether instances share a dependency depends only on the providers' scopes.
 */
public final class OrderSummaryViewModel_Factory implements Factory<OrderSummaryViewModel> {
    public final Provider<Analytics> analytics;
    public final Provider<PPCAnalytics.Provider> ppcAnalyticsProvider;
    public final Provider<AppSession> appSession;
    public final Provider<ChangeRequestSubmissionUseCase> changeRequestSubmissionUseCase;
    public final Provider<LanguageFacade> languageFacade;
    public final Provider<PPCDelegates> ppcDelegates;
    public final Provider<StringProvider> stringProvider;

    /**
     * The seven providers are in constructor order: session, submission use case, language,
     * strings, delegates, analytics, PPC analytics. Create, provideInstance and get repeat this
     * order and must stay aligned.
     */
    public OrderSummaryViewModel_Factory(Provider<AppSession> provider, Provider<ChangeRequestSubmissionUseCase> provider2, Provider<LanguageFacade> provider3, Provider<StringProvider> provider4, Provider<PPCDelegates> provider5, Provider<Analytics> provider6, Provider<PPCAnalytics.Provider> provider7) {
        this.appSession = provider;
        this.changeRequestSubmissionUseCase = provider2;
        this.languageFacade = provider3;
        this.stringProvider = provider4;
        this.ppcDelegates = provider5;
        this.analytics = provider6;
        this.ppcAnalyticsProvider = provider7;
    }

    public static OrderSummaryViewModel_Factory create(Provider<AppSession> provider, Provider<ChangeRequestSubmissionUseCase> provider2, Provider<LanguageFacade> provider3, Provider<StringProvider> provider4, Provider<PPCDelegates> provider5, Provider<Analytics> provider6, Provider<PPCAnalytics.Provider> provider7) {
        return new OrderSummaryViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static OrderSummaryViewModel provideInstance(Provider<AppSession> provider, Provider<ChangeRequestSubmissionUseCase> provider2, Provider<LanguageFacade> provider3, Provider<StringProvider> provider4, Provider<PPCDelegates> provider5, Provider<Analytics> provider6, Provider<PPCAnalytics.Provider> provider7) {
        // Values are passed through as returned, with no null check.
        return new OrderSummaryViewModel(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get());
    }

    @Override // javax.inject.Provider
    public OrderSummaryViewModel get() {
        return provideInstance(this.appSession, this.changeRequestSubmissionUseCase, this.languageFacade, this.stringProvider, this.ppcDelegates, this.analytics, this.ppcAnalyticsProvider);
    }
}
