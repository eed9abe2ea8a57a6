/*
 * Builds a BillingHistoryPresenter from ten providers. They cover the view, interactor and router
 * of the billing history contract, a scheduler facade, string and language resources, two
 * analytics sources, a Stylu instance and an integer style. get forwards the stored providers to
 * the static provideInstance, which resolves every provider once per call and passes the values
 * positionally to the presenter constructor. create is a static shortcut to the constructor, and
 * the style integer is unboxed on the way in.
 */
package rogers.platform.feature.billing.ui.billing.billinghistory;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics;

public final class BillingHistoryPresenter_Factory implements Factory<BillingHistoryPresenter> {
    /**
     * No instance is cached here, so each get builds a separate presenter with freshly resolved
     * dependencies.
     */
    @Override
    public final BillingHistoryPresenter get() {
        return provideInstance(
            viewProvider,
            interactorProvider,
            routerProvider,
            schedulerFacadeProvider,
            stringProviderProvider,
            languageFacadeProvider,
            analyticsProvider,
            billingAnalyticsProvider,
            styluProvider,
            styleProvider
        );
    }

    /**
     * View, interactor and router are the three contract roles handed to the presenter. Any
     * scoping of them is decided by the providers passed in.
     */
    public final Provider<BillingHistoryContract.View> viewProvider;

    public final Provider<BillingHistoryContract.Interactor> interactorProvider;

    public final Provider<BillingHistoryContract.Router> routerProvider;

    public final Provider<SchedulerFacade> schedulerFacadeProvider;

    public final Provider<StringProvider> stringProviderProvider;

    public final Provider<LanguageFacade> languageFacadeProvider;

    public final Provider<Analytics> analyticsProvider;

    /**
     * The type argument is the nested Provider type of BillingAnalytics, not
     * javax.inject.Provider. The outer generic therefore wraps a provider of that nested type.
     */
    public final Provider<BillingAnalytics.Provider> billingAnalyticsProvider;

    public final Provider<Stylu> styluProvider;

    /**
     * The style is boxed because Provider needs an object type. It is supplied as an Integer,
     * which provideInstance turns into an int.
     */
    public final Provider<Integer> styleProvider;

    public BillingHistoryPresenter_Factory(
        final Provider<BillingHistoryContract.View> viewProvider,
        final Provider<BillingHistoryContract.Interactor> interactorProvider,
        final Provider<BillingHistoryContract.Router> routerProvider,
        final Provider<SchedulerFacade> schedulerFacadeProvider,
        final Provider<StringProvider> stringProviderProvider,
        final Provider<LanguageFacade> languageFacadeProvider,
        final Provider<Analytics> analyticsProvider,
        final Provider<BillingAnalytics.Provider> billingAnalyticsProvider,
        final Provider<Stylu> styluProvider,
        final Provider<Integer> styleProvider
    ) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.schedulerFacadeProvider = schedulerFacadeProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.languageFacadeProvider = languageFacadeProvider;
        this.analyticsProvider = analyticsProvider;
        this.billingAnalyticsProvider = billingAnalyticsProvider;
        this.styluProvider = styluProvider;
        this.styleProvider = styleProvider;
    }

    public static BillingHistoryPresenter_Factory create(
        final Provider<BillingHistoryContract.View> view,
        final Provider<BillingHistoryContract.Interactor> interactor,
        final Provider<BillingHistoryContract.Router> router,
        final Provider<SchedulerFacade> schedulerFacade,
        final Provider<StringProvider> stringProvider,
        final Provider<LanguageFacade> languageFacade,
        final Provider<Analytics> analytics,
        final Provider<BillingAnalytics.Provider> billingAnalytics,
        final Provider<Stylu> stylu,
        final Provider<Integer> style
    ) {
        return new BillingHistoryPresenter_Factory(
            view,
            interactor,
            router,
            schedulerFacade,
            stringProvider,
            languageFacade,
            analytics,
            billingAnalytics,
            stylu,
            style
        );
    }

    /**
     * This is a pure static function of its arguments and can be called without a factory
     * instance. Its parameter order mirrors the presenter constructor exactly.
     */
    public static BillingHistoryPresenter provideInstance(
        final Provider<BillingHistoryContract.View> view,
        final Provider<BillingHistoryContract.Interactor> interactor,
        final Provider<BillingHistoryContract.Router> router,
        final Provider<SchedulerFacade> schedulerFacade,
        final Provider<StringProvider> stringProvider,
        final Provider<LanguageFacade> languageFacade,
        final Provider<Analytics> analytics,
        final Provider<BillingAnalytics.Provider> billingAnalytics,
        final Provider<Stylu> stylu,
        final Provider<Integer> style
    ) {
        // The style provider's result is unboxed with intValue. A null Integer from that provider
        // would therefore throw a NullPointerException here rather than inside the presenter.
        return new BillingHistoryPresenter(
            view.get(),
            interactor.get(),
            router.get(),
            schedulerFacade.get(),
            stringProvider.get(),
            languageFacade.get(),
            analytics.get(),
            billingAnalytics.get(),
            stylu.get(),
            style.get().intValue()
        );
    }
}
