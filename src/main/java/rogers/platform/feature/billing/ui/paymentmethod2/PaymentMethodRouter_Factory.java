/*
 * Builds PaymentMethodRouter objects for Dagger from eight providers, among them the host
 * PaymentMethodActivity from a sibling package, a Fragment and a presenter delegate. get forwards
 * to the static provideInstance, which resolves each provider once per call in declaration order
 * and passes the values positionally to the router's constructor. create binds a new factory to a
 * given set of providers without resolving any of them.
 */
package rogers.platform.feature.billing.ui.paymentmethod2;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics;
import rogers.platform.feature.billing.ui.paymentmethod.PaymentMethodActivity;

public final class PaymentMethodRouter_Factory implements Factory<PaymentMethodRouter> {
  public final Provider<PaymentMethodActivity> activityProvider;

  /**
   * Typed as the general androidx Fragment rather than a specific fragment class, so whatever
   * Fragment the graph binds is passed through.
   */
  public final Provider<Fragment> fragmentProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ThemeProvider> themeProvider;

  public final Provider<EventBusFacade> eventBusProvider;

  /**
   * Supplies the delegate the router is built with; the router receives this PresenterDelegate
   * type rather than a presenter.
   */
  public final Provider<PaymentMethodContract.PresenterDelegate> presenterDelegateProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<BillingAnalytics.Provider> billingAnalyticsProvider;

  /**
   * Parameter order here must match provideInstance and create, which pass the providers
   * positionally.
   */
  public PaymentMethodRouter_Factory(Provider<PaymentMethodActivity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider, Provider<EventBusFacade> eventBusProvider,
      Provider<PaymentMethodContract.PresenterDelegate> presenterDelegateProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BillingAnalytics.Provider> billingAnalyticsProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.stringProvider = stringProvider;
    this.themeProvider = themeProvider;
    this.eventBusProvider = eventBusProvider;
    this.presenterDelegateProvider = presenterDelegateProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingAnalyticsProvider = billingAnalyticsProvider;
  }

  /**
   * Builds a new router on each call; nothing is cached.
   */
  @Override
  public PaymentMethodRouter get() {
    return provideInstance(activityProvider, fragmentProvider, stringProvider, themeProvider,
        eventBusProvider, presenterDelegateProvider, analyticsProvider, billingAnalyticsProvider);
  }

  /**
   * Each provider's get runs in argument order, activity first and billing analytics last; an
   * exception from any provider aborts construction and propagates to the caller.
   */
  public static PaymentMethodRouter provideInstance(
      Provider<PaymentMethodActivity> activityProvider, Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider,
      Provider<EventBusFacade> eventBusProvider,
      Provider<PaymentMethodContract.PresenterDelegate> presenterDelegateProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BillingAnalytics.Provider> billingAnalyticsProvider) {
    return new PaymentMethodRouter(activityProvider.get(), fragmentProvider.get(),
        stringProvider.get(), themeProvider.get(), eventBusProvider.get(),
        presenterDelegateProvider.get(), analyticsProvider.get(), billingAnalyticsProvider.get());
  }

  /**
   * Stores the providers only; construction waits for get.
   */
  public static PaymentMethodRouter_Factory create(
      Provider<PaymentMethodActivity> activityProvider, Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider,
      Provider<EventBusFacade> eventBusProvider,
      Provider<PaymentMethodContract.PresenterDelegate> presenterDelegateProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BillingAnalytics.Provider> billingAnalyticsProvider) {
    return new PaymentMethodRouter_Factory(activityProvider, fragmentProvider, stringProvider,
        themeProvider, eventBusProvider, presenterDelegateProvider, analyticsProvider,
        billingAnalyticsProvider);
  }
}
