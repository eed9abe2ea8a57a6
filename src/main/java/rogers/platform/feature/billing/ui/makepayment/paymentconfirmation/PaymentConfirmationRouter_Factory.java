/*
 * Builds a PaymentConfirmationRouter from the MakePaymentActivity, a Fragment, a StringProvider, a
 * ThemeProvider, an EventBusFacade and a PaymentConfirmationContract.PresenterDelegate. The
 * factory stores one provider for each. get forwards them to the static provideInstance, which
 * reads every provider once and passes the values to the router constructor in declaration order.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.billing.ui.makepayment.MakePaymentActivity;

public final class PaymentConfirmationRouter_Factory implements Factory<PaymentConfirmationRouter> {
    /**
     * Typed to MakePaymentActivity rather than a general activity, so a router can only be built
     * where that activity is bound.
     */
    public final Provider<MakePaymentActivity> activityProvider;
    public final Provider<Fragment> fragmentProvider;
    public final Provider<StringProvider> stringProvider;
    public final Provider<ThemeProvider> themeProvider;
    public final Provider<EventBusFacade> eventBusFacadeProvider;
    /**
     * The router receives a presenter delegate rather than the full presenter.
     */
    public final Provider<PaymentConfirmationContract.PresenterDelegate> presenterDelegateProvider;

    /**
     * Assignment only; providers are not called until a router is requested.
     */
    public PaymentConfirmationRouter_Factory(Provider<MakePaymentActivity> activityProvider,
            Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider,
            Provider<EventBusFacade> eventBusFacadeProvider, Provider<PaymentConfirmationContract.PresenterDelegate> presenterDelegateProvider) {
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
        this.stringProvider = stringProvider;
        this.themeProvider = themeProvider;
        this.eventBusFacadeProvider = eventBusFacadeProvider;
        this.presenterDelegateProvider = presenterDelegateProvider;
    }

    @Override
    public PaymentConfirmationRouter get() {
        return provideInstance(activityProvider, fragmentProvider, stringProvider, themeProvider, eventBusFacadeProvider, presenterDelegateProvider);
    }

    /**
     * Wraps the six providers, in constructor order, in a new factory.
     */
    public static PaymentConfirmationRouter_Factory create(Provider<MakePaymentActivity> activityProvider,
                                                           Provider<Fragment> fragmentProvider,
                                                           Provider<StringProvider> stringProvider,
                                                           Provider<ThemeProvider> themeProvider,
                                                           Provider<EventBusFacade> eventBusFacadeProvider,
                                                           Provider<PaymentConfirmationContract.PresenterDelegate> presenterDelegateProvider) {
        return new PaymentConfirmationRouter_Factory(activityProvider, fragmentProvider, stringProvider,
                themeProvider, eventBusFacadeProvider,presenterDelegateProvider);
    }

    /**
     * Static, so a router can be made directly from providers.
     */
    public static PaymentConfirmationRouter provideInstance(Provider<MakePaymentActivity> activityProvider,
                                                            Provider<Fragment> fragmentProvider,
                                                            Provider<StringProvider> stringProvider,
                                                            Provider<ThemeProvider> themeProvider,
                                                            Provider<EventBusFacade> eventBusFacadeProvider,
                                                            Provider<PaymentConfirmationContract.PresenterDelegate> presenterDelegateProvider) {
        // Arguments are read top to bottom, so an exception from one provider stops the rest and
        // no router is created.
        return new PaymentConfirmationRouter(
                activityProvider.get(),
                fragmentProvider.get(),
                stringProvider.get(),
                themeProvider.get(),
                eventBusFacadeProvider.get(),
                presenterDelegateProvider.get());
    }
}
