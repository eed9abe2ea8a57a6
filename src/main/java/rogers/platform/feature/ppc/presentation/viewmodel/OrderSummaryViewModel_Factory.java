/*
 * Creates OrderSummaryViewModel instances for Dagger out of seven providers, including the
 * change-request submission use case and the language facade. The constructor or create stores the
 * providers unchanged, and get() hands them to provideInstance. provideInstance resolves each
 * provider and passes the results positionally to the view model constructor. No result is cached,
 * so every get() yields a separate view model and calls get() on all seven providers again.
 */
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

public final class OrderSummaryViewModel_Factory implements Factory<OrderSummaryViewModel> {
    public final Provider<Analytics> analytics;
    public final Provider<PPCAnalytics.Provider> ppcAnalyticsProvider;
    public final Provider<AppSession> appSession;
    public final Provider<ChangeRequestSubmissionUseCase> changeRequestSubmissionUseCase;
    public final Provider<LanguageFacade> languageFacade;
    public final Provider<PPCDelegates> ppcDelegates;
    public final Provider<StringProvider> stringProvider;

    /**
     * The argument order starts with the app session and ends with the PPC analytics provider.
     * create, provideInstance and get() all repeat this order, so a change to the view model's
     * constructor has to be mirrored in all four places.
     */
    public OrderSummaryViewModel_Factory(Provider<AppSession> appSession, Provider<ChangeRequestSubmissionUseCase> changeRequestSubmissionUseCase, Provider<LanguageFacade> languageFacade, Provider<StringProvider> stringProvider, Provider<PPCDelegates> ppcDelegates, Provider<Analytics> analytics, Provider<PPCAnalytics.Provider> ppcAnalyticsProvider) {
        this.appSession = appSession;
        this.changeRequestSubmissionUseCase = changeRequestSubmissionUseCase;
        this.languageFacade = languageFacade;
        this.stringProvider = stringProvider;
        this.ppcDelegates = ppcDelegates;
        this.analytics = analytics;
        this.ppcAnalyticsProvider = ppcAnalyticsProvider;
    }

    public static OrderSummaryViewModel_Factory create(Provider<AppSession> appSession, Provider<ChangeRequestSubmissionUseCase> changeRequestSubmissionUseCase, Provider<LanguageFacade> languageFacade, Provider<StringProvider> stringProvider, Provider<PPCDelegates> ppcDelegates, Provider<Analytics> analytics, Provider<PPCAnalytics.Provider> ppcAnalyticsProvider) {
        return new OrderSummaryViewModel_Factory(appSession, changeRequestSubmissionUseCase, languageFacade, stringProvider, ppcDelegates, analytics, ppcAnalyticsProvider);
    }

    /**
     * Resolution is eager and left to right. If, say, the third provider throws, the first two
     * have already been queried and no view model is built.
     */
    public static OrderSummaryViewModel provideInstance(Provider<AppSession> appSession, Provider<ChangeRequestSubmissionUseCase> changeRequestSubmissionUseCase, Provider<LanguageFacade> languageFacade, Provider<StringProvider> stringProvider, Provider<PPCDelegates> ppcDelegates, Provider<Analytics> analytics, Provider<PPCAnalytics.Provider> ppcAnalyticsProvider) {
        return new OrderSummaryViewModel(appSession.get(), changeRequestSubmissionUseCase.get(), languageFacade.get(), stringProvider.get(), ppcDelegates.get(), analytics.get(), ppcAnalyticsProvider.get());
    }

    /**
     * Reads the stored fields, so a factory built through create and one built through the
     * constructor behave identically.
     */
    @Override // javax.inject.Provider
    public OrderSummaryViewModel get() {
        return provideInstance(this.appSession, this.changeRequestSubmissionUseCase, this.languageFacade, this.stringProvider, this.ppcDelegates, this.analytics, this.ppcAnalyticsProvider);
    }
}
