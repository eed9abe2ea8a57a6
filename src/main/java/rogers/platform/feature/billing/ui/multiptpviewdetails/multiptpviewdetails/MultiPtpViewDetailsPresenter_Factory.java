/*
 * Builds MultiPtpViewDetailsPresenter from twelve providers, covering the toolbar and screen
 * views, the interactor and router, text, scheduling, analytics and styling, plus an Integer style
 * resource id. The constructor and create only store these providers. get passes them to the
 * static provideInstance, which resolves all twelve and calls the presenter constructor in the
 * order the fields are declared. No presenter is kept between calls, so each get returns a new
 * one.
 */
package rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics;
import rogers.platform.view.style.ToolbarStyle;

public final class MultiPtpViewDetailsPresenter_Factory implements Factory<MultiPtpViewDetailsPresenter> {

    /**
     * The toolbar view and the screen view come in through separate contract types and separate
     * providers, even if one object backs both.
     */
    public final Provider<BaseToolbarContract.View> toolbarView;
    public final Provider<MultiPtpViewDetailsContract.View> view;
    public final Provider<MultiPtpViewDetailsContract.Interactor> interactor;
    public final Provider<MultiPtpViewDetailsContract.Router> router;
    public final Provider<StringProvider> stringProvider;
    public final Provider<SchedulerFacade> schedulerFacade;
    public final Provider<Stylu> stylu;
    public final Provider<Analytics> analytics;
    /**
     * Calling get yields a BillingAnalytics.Provider, a different type from javax.inject.Provider
     * despite the shared name.
     */
    public final Provider<BillingAnalytics.Provider> billingAnalyticsProvider;
    public final Provider<LanguageFacade> languageFacade;
    public final Provider<ToolbarStyle> toolbarStyle;
    /**
     * provideInstance passes the resolved Integer straight to the presenter constructor as the
     * last argument.
     */
    public final Provider<Integer> styleResId;

    /**
     * Parameter order here, in create and in provideInstance must stay the same, because each is
     * passed positionally to the next.
     */
    public MultiPtpViewDetailsPresenter_Factory(Provider<BaseToolbarContract.View> toolbarView,
            Provider<MultiPtpViewDetailsContract.View> view, Provider<MultiPtpViewDetailsContract.Interactor> interactor,
            Provider<MultiPtpViewDetailsContract.Router> router, Provider<StringProvider> stringProvider,
            Provider<SchedulerFacade> schedulerFacade, Provider<Stylu> stylu,
            Provider<Analytics> analytics, Provider<BillingAnalytics.Provider> billingAnalyticsProvider,
            Provider<LanguageFacade> languageFacade, Provider<ToolbarStyle> toolbarStyle,
            Provider<Integer> styleResId) {
        this.toolbarView = toolbarView;
        this.view = view;
        this.interactor = interactor;
        this.router = router;
        this.stringProvider = stringProvider;
        this.schedulerFacade = schedulerFacade;
        this.stylu = stylu;
        this.analytics = analytics;
        this.billingAnalyticsProvider = billingAnalyticsProvider;
        this.languageFacade = languageFacade;
        this.toolbarStyle = toolbarStyle;
        this.styleResId = styleResId;
    }

    /**
     * Each call resolves every provider again and builds a new presenter, so reuse of the
     * presenter is decided by whoever holds this factory, not by the factory itself.
     */
    @Override
    public MultiPtpViewDetailsPresenter get() {
        return provideInstance(toolbarView, view, interactor, router, stringProvider, schedulerFacade,
                stylu, analytics, billingAnalyticsProvider, languageFacade, toolbarStyle, styleResId);
    }

    /**
     * All twelve get calls run left to right before the constructor, so if any provider throws, no
     * presenter is created.
     */
    public static MultiPtpViewDetailsPresenter provideInstance(
            Provider<BaseToolbarContract.View> toolbarView, Provider<MultiPtpViewDetailsContract.View> view,
            Provider<MultiPtpViewDetailsContract.Interactor> interactor, Provider<MultiPtpViewDetailsContract.Router> router,
            Provider<StringProvider> stringProvider, Provider<SchedulerFacade> schedulerFacade,
            Provider<Stylu> stylu, Provider<Analytics> analytics,
            Provider<BillingAnalytics.Provider> billingAnalyticsProvider,
            Provider<LanguageFacade> languageFacade, Provider<ToolbarStyle> toolbarStyle,
            Provider<Integer> styleResId) {
        return new MultiPtpViewDetailsPresenter(toolbarView.get(), view.get(), interactor.get(), router.get(),
                stringProvider.get(), schedulerFacade.get(), stylu.get(), analytics.get(),
                billingAnalyticsProvider.get(), languageFacade.get(), toolbarStyle.get(), styleResId.get());
    }

    /**
     * Returns a new factory on every call, unlike the stateless presenter factory that hands out a
     * shared INSTANCE.
     */
    public static MultiPtpViewDetailsPresenter_Factory create(Provider<BaseToolbarContract.View> toolbarView,
            Provider<MultiPtpViewDetailsContract.View> view, Provider<MultiPtpViewDetailsContract.Interactor> interactor,
            Provider<MultiPtpViewDetailsContract.Router> router, Provider<StringProvider> stringProvider,
            Provider<SchedulerFacade> schedulerFacade, Provider<Stylu> stylu,
            Provider<Analytics> analytics, Provider<BillingAnalytics.Provider> billingAnalyticsProvider,
            Provider<LanguageFacade> languageFacade, Provider<ToolbarStyle> toolbarStyle,
            Provider<Integer> styleResId) {
        return new MultiPtpViewDetailsPresenter_Factory(toolbarView, view, interactor, router, stringProvider,
                schedulerFacade, stylu, analytics, billingAnalyticsProvider, languageFacade, toolbarStyle, styleResId);
    }

}
