/*
 * Builds a PaymentConfirmationPresenter from twelve dependencies: the contract's view, interactor
 * and router, a toolbar view, string and language resources, a scheduler, two analytics objects, a
 * Stylu instance, a Logger and an Integer. One provider per dependency is stored. get hands all of
 * them to the static provideInstance, which calls each provider once and passes the values to the
 * presenter constructor in the order the fields are declared.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.Logger;
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics;

public final class PaymentConfirmationPresenter_Factory implements Factory<PaymentConfirmationPresenter> {
    /**
     * Contract-typed providers for the view, interactor and router let any implementation of those
     * interfaces be bound.
     */
    public final Provider<PaymentConfirmationContract.View> viewProvider;
    public final Provider<BaseToolbarContract.View> toolbarViewProvider;
    public final Provider<PaymentConfirmationContract.Interactor> interactorProvider;
    public final Provider<PaymentConfirmationContract.Router> routerProvider;
    /**
     * Named stringProvider although it is a Provider of StringProvider; calling get() on it yields
     * the StringProvider.
     */
    public final Provider<StringProvider> stringProvider;
    public final Provider<LanguageFacade> languageFacadeProvider;
    public final Provider<SchedulerFacade> schedulerFacadeProvider;
    /**
     * Two analytics providers with different types, Analytics and BillingAnalytics.Provider. They
     * are separate constructor arguments and must stay in their own positions.
     */
    public final Provider<Analytics> analyticsProvider;
    public final Provider<BillingAnalytics.Provider> analyticsProvider2;
    public final Provider<Stylu> styluProvider;
    public final Provider<Logger> loggerProvider;
    /**
     * A boxed Integer, handed to the presenter constructor as the provider returns it.
     */
    public final Provider<Integer> numberOfSortByOptionsProvider;

    /**
     * Only stores the providers; nothing is resolved until get or provideInstance runs.
     */
    public PaymentConfirmationPresenter_Factory(Provider<PaymentConfirmationContract.View> viewProvider,
            Provider<BaseToolbarContract.View> toolbarViewProvider,
            Provider<PaymentConfirmationContract.Interactor> interactorProvider,
            Provider<PaymentConfirmationContract.Router> routerProvider, Provider<StringProvider> stringProvider,
            Provider<LanguageFacade> languageFacadeProvider, Provider<SchedulerFacade> schedulerFacadeProvider,
            Provider<Analytics> analyticsProvider, Provider<BillingAnalytics.Provider> analyticsProvider2,
            Provider<Stylu> styluProvider, Provider<Logger> loggerProvider,
            Provider<Integer> numberOfSortByOptionsProvider) {
        this.viewProvider = viewProvider;
        this.toolbarViewProvider = toolbarViewProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.stringProvider = stringProvider;
        this.languageFacadeProvider = languageFacadeProvider;
        this.schedulerFacadeProvider = schedulerFacadeProvider;
        this.analyticsProvider = analyticsProvider;
        this.analyticsProvider2 = analyticsProvider2;
        this.styluProvider = styluProvider;
        this.loggerProvider = loggerProvider;
        this.numberOfSortByOptionsProvider = numberOfSortByOptionsProvider;
    }

    @Override
    public PaymentConfirmationPresenter get() {
        return provideInstance(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, stringProvider,
                languageFacadeProvider, schedulerFacadeProvider, analyticsProvider, analyticsProvider2, styluProvider,
                loggerProvider, numberOfSortByOptionsProvider);
    }

    /**
     * Takes the providers in the same order as the constructor and wraps them in a new factory.
     */
    public static PaymentConfirmationPresenter_Factory create(Provider<PaymentConfirmationContract.View> viewProvider,
            Provider<BaseToolbarContract.View> toolbarViewProvider,
            Provider<PaymentConfirmationContract.Interactor> interactorProvider,
            Provider<PaymentConfirmationContract.Router> routerProvider, Provider<StringProvider> stringProvider,
            Provider<LanguageFacade> languageFacadeProvider, Provider<SchedulerFacade> schedulerFacadeProvider,
            Provider<Analytics> analyticsProvider, Provider<BillingAnalytics.Provider> analyticsProvider2,
            Provider<Stylu> styluProvider, Provider<Logger> loggerProvider,
            Provider<Integer> numberOfSortByOptionsProvider) {
        return new PaymentConfirmationPresenter_Factory(viewProvider, toolbarViewProvider, interactorProvider,
                routerProvider, stringProvider, languageFacadeProvider, schedulerFacadeProvider,
                analyticsProvider, analyticsProvider2, styluProvider, loggerProvider, numberOfSortByOptionsProvider);
    }

    /**
     * Static, so the presenter can be built from providers without a factory instance.
     */
    public static PaymentConfirmationPresenter provideInstance(Provider<PaymentConfirmationContract.View> viewProvider,
            Provider<BaseToolbarContract.View> toolbarViewProvider,
            Provider<PaymentConfirmationContract.Interactor> interactorProvider,
            Provider<PaymentConfirmationContract.Router> routerProvider, Provider<StringProvider> stringProvider,
            Provider<LanguageFacade> languageFacadeProvider, Provider<SchedulerFacade> schedulerFacadeProvider,
            Provider<Analytics> analyticsProvider, Provider<BillingAnalytics.Provider> analyticsProvider2,
            Provider<Stylu> styluProvider, Provider<Logger> loggerProvider,
            Provider<Integer> numberOfSortByOptionsProvider) {
        // Providers are read in argument order, so if one throws, the later providers are not
        // called and no presenter is built.
        return new PaymentConfirmationPresenter(viewProvider.get(), toolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get(), languageFacadeProvider.get(), schedulerFacadeProvider.get(), analyticsProvider.get(), analyticsProvider2.get(), styluProvider.get(), loggerProvider.get(), numberOfSortByOptionsProvider.get());
    }
}
