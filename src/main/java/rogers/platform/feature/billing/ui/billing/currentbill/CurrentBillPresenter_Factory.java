/*
 * Builds the current-bill presenter behind a Dagger Factory from twelve providers: view,
 * interactor, router, schedulers, strings, language, analytics, billing analytics, styling,
 * config, logging and an integer style. The constructor and create store the providers. get passes
 * them to provideInstance, which resolves each one and calls the presenter's constructor. The
 * style arrives as a boxed Integer and is unboxed on the way in.
 */
package rogers.platform.feature.billing.ui.billing.currentbill;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.Logger;
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class CurrentBillPresenter_Factory implements Factory<CurrentBillPresenter> {
    public final Provider<Analytics> analyticsProvider;
    public final Provider<BillingAnalytics.Provider> billingAnalyticsProvider;
    public final Provider<ConfigManager> configManagerProvider;
    public final Provider<LanguageFacade> languageFacadeProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<CurrentBillContract.Router> routerProvider;
    public final Provider<SchedulerFacade> schedulerFacadeProvider;
    /**
     * Boxed because a Provider cannot carry a primitive. It is unboxed before reaching the
     * presenter, so it must never yield null.
     */
    public final Provider<Integer> styleProvider;
    public final Provider<StringProvider> stringProvider;
    public final Provider<Stylu> styluProvider;
    public final Provider<CurrentBillContract.View> viewProvider;
    public final Provider<CurrentBillContract.Interactor> interactorProvider;

    @Override
    public CurrentBillPresenter get() {
        // Arguments go in constructor order, view first and style last, not in field declaration
        // order.
        return provideInstance(this.viewProvider, this.interactorProvider, this.routerProvider, this.schedulerFacadeProvider, this.stringProvider, this.languageFacadeProvider, this.analyticsProvider, this.billingAnalyticsProvider, this.styluProvider, this.configManagerProvider, this.loggerProvider, this.styleProvider);
    }

    /**
     * provider through provider12 line up with the presenter's constructor parameters. They are
     * only stored here, so nothing is resolved until get.
     */
    public CurrentBillPresenter_Factory(Provider<CurrentBillContract.View> provider, Provider<CurrentBillContract.Interactor> provider2, Provider<CurrentBillContract.Router> provider3, Provider<SchedulerFacade> provider4, Provider<StringProvider> provider5, Provider<LanguageFacade> provider6, Provider<Analytics> provider7, Provider<BillingAnalytics.Provider> provider8, Provider<Stylu> provider9, Provider<ConfigManager> provider10, Provider<Logger> provider11, Provider<Integer> provider12) {
        this.viewProvider = provider;
        this.interactorProvider = provider2;
        this.routerProvider = provider3;
        this.schedulerFacadeProvider = provider4;
        this.stringProvider = provider5;
        this.languageFacadeProvider = provider6;
        this.analyticsProvider = provider7;
        this.billingAnalyticsProvider = provider8;
        this.styluProvider = provider9;
        this.configManagerProvider = provider10;
        this.loggerProvider = provider11;
        this.styleProvider = provider12;
    }

    /**
     * Same arguments and order as the constructor. It is static so a component can build the
     * factory without calling the constructor directly.
     */
    public static CurrentBillPresenter_Factory create(Provider<CurrentBillContract.View> provider, Provider<CurrentBillContract.Interactor> provider2, Provider<CurrentBillContract.Router> provider3, Provider<SchedulerFacade> provider4, Provider<StringProvider> provider5, Provider<LanguageFacade> provider6, Provider<Analytics> provider7, Provider<BillingAnalytics.Provider> provider8, Provider<Stylu> provider9, Provider<ConfigManager> provider10, Provider<Logger> provider11, Provider<Integer> provider12) {
        return new CurrentBillPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Resolves all twelve providers once each, left to right, on every call, so each call
     * constructs a fresh presenter.
     */
    public static CurrentBillPresenter provideInstance(Provider<CurrentBillContract.View> provider, Provider<CurrentBillContract.Interactor> provider2, Provider<CurrentBillContract.Router> provider3, Provider<SchedulerFacade> provider4, Provider<StringProvider> provider5, Provider<LanguageFacade> provider6, Provider<Analytics> provider7, Provider<BillingAnalytics.Provider> provider8, Provider<Stylu> provider9, Provider<ConfigManager> provider10, Provider<Logger> provider11, Provider<Integer> provider12) {
        // intValue unboxes the style, so a null from provider12 throws NullPointerException before
        // the presenter is built. The style factory in the module package returns an Integer boxed
        // from an int, which cannot be null.
        return new CurrentBillPresenter(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get(), provider10.get(), provider11.get(), provider12.get().intValue());
    }
}
