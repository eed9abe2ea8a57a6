package rogers.platform.feature.ppc.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.ppc.analytics.provider.PPCAnalytics;
import rogers.platform.feature.ppc.delegates.PPCDelegates;
import rogers.platform.service.AppSession;

/**
 * Each get() builds a new OrderConfirmationViewModel. The five providers are asked for values only
 * then, so the factory can exist before any of them can supply one.
 */
public final class OrderConfirmationViewModel_Factory implements Factory<OrderConfirmationViewModel> {
    public final Provider<Analytics> analytics;
    public final Provider<PPCAnalytics.Provider> ppcAnalyticsProvider;
    public final Provider<AppSession> appSession;
    public final Provider<PPCDelegates> ppcDelegates;
    public final Provider<StringProvider> stringProvider;

    /**
     * The order is strings, session, delegates, analytics, PPC analytics. Create and
     * provideInstance use the same order and must change together.
     */
    public OrderConfirmationViewModel_Factory(Provider<StringProvider> provider, Provider<AppSession> provider2, Provider<PPCDelegates> provider3, Provider<Analytics> provider4, Provider<PPCAnalytics.Provider> provider5) {
        this.stringProvider = provider;
        this.appSession = provider2;
        this.ppcDelegates = provider3;
        this.analytics = provider4;
        this.ppcAnalyticsProvider = provider5;
    }

    public static OrderConfirmationViewModel_Factory create(Provider<StringProvider> provider, Provider<AppSession> provider2, Provider<PPCDelegates> provider3, Provider<Analytics> provider4, Provider<PPCAnalytics.Provider> provider5) {
        return new OrderConfirmationViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static OrderConfirmationViewModel provideInstance(Provider<StringProvider> provider, Provider<AppSession> provider2, Provider<PPCDelegates> provider3, Provider<Analytics> provider4, Provider<PPCAnalytics.Provider> provider5) {
        // Values go to the constructor exactly as the providers return them, with no checks here.
        return new OrderConfirmationViewModel(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get());
    }

    @Override // javax.inject.Provider
    public OrderConfirmationViewModel get() {
        return provideInstance(this.stringProvider, this.appSession, this.ppcDelegates, this.analytics, this.ppcAnalyticsProvider);
    }
}
