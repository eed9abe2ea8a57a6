/*
 * Produces OrderConfirmationViewModel objects for Dagger from five providers: strings, app
 * session, PPC delegates, analytics and the PPC analytics provider. The constructor or create
 * captures the providers once, and get() forwards them to provideInstance, which resolves each one
 * and constructs the view model. Each get() therefore makes a new view model; whether the
 * dependencies themselves are shared depends on the providers passed in.
 */
package rogers.platform.feature.ppc.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.ppc.analytics.provider.PPCAnalytics;
import rogers.platform.feature.ppc.delegates.PPCDelegates;
import rogers.platform.service.AppSession;

public final class OrderConfirmationViewModel_Factory implements Factory<OrderConfirmationViewModel> {
    public final Provider<Analytics> analytics;
    public final Provider<PPCAnalytics.Provider> ppcAnalyticsProvider;
    public final Provider<AppSession> appSession;
    public final Provider<PPCDelegates> ppcDelegates;
    public final Provider<StringProvider> stringProvider;

    public OrderConfirmationViewModel_Factory(Provider<StringProvider> stringProvider, Provider<AppSession> appSession, Provider<PPCDelegates> ppcDelegates, Provider<Analytics> analytics, Provider<PPCAnalytics.Provider> ppcAnalyticsProvider) {
        this.stringProvider = stringProvider;
        this.appSession = appSession;
        this.ppcDelegates = ppcDelegates;
        this.analytics = analytics;
        this.ppcAnalyticsProvider = ppcAnalyticsProvider;
    }

    public static OrderConfirmationViewModel_Factory create(Provider<StringProvider> stringProvider, Provider<AppSession> appSession, Provider<PPCDelegates> ppcDelegates, Provider<Analytics> analytics, Provider<PPCAnalytics.Provider> ppcAnalyticsProvider) {
        return new OrderConfirmationViewModel_Factory(stringProvider, appSession, ppcDelegates, analytics, ppcAnalyticsProvider);
    }

    /**
     * Static path for callers holding providers but no factory. The five get() calls happen in
     * argument order, string provider first, and a failure in any of them propagates before the
     * view model is constructed.
     */
    public static OrderConfirmationViewModel provideInstance(Provider<StringProvider> stringProvider, Provider<AppSession> appSession, Provider<PPCDelegates> ppcDelegates, Provider<Analytics> analytics, Provider<PPCAnalytics.Provider> ppcAnalyticsProvider) {
        return new OrderConfirmationViewModel(stringProvider.get(), appSession.get(), ppcDelegates.get(), analytics.get(), ppcAnalyticsProvider.get());
    }

    @Override // javax.inject.Provider
    public OrderConfirmationViewModel get() {
        return provideInstance(this.stringProvider, this.appSession, this.ppcDelegates, this.analytics, this.ppcAnalyticsProvider);
    }
}
