/*
 * Builds PaymentMethodPresenter objects for Dagger from thirteen providers. get forwards to the
 * static provideInstance, which resolves each provider once per call and passes the values
 * positionally to the presenter's constructor, unboxing the one Integer to an int. create returns
 * a factory bound to a given set of providers, and each get on it yields a new presenter.
 */
package rogers.platform.feature.billing.ui.paymentmethod2;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.Logger;
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class PaymentMethodPresenter_Factory implements Factory<PaymentMethodPresenter> {
  /**
   * Like every provider field here, it is public and final and assigned once in the constructor.
   */
  public final Provider<PaymentMethodContract.View> viewProvider;

  public final Provider<BaseToolbarContract.View> baseToolbarProvider;

  public final Provider<PaymentMethodContract.Interactor> interactorProvider;

  public final Provider<PaymentMethodContract.Router> routerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * Typed on the nested Provider interface of BillingAnalytics, which is a different type from the
   * javax.inject.Provider wrapping it.
   */
  public final Provider<BillingAnalytics.Provider> billingAnalyticsProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<Stylu> styluProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<AppSession> appSessionProvider;

  /**
   * Boxed because Provider needs an object type; it is unboxed in provideInstance, so a provider
   * returning null makes construction throw NullPointerException.
   */
  public final Provider<Integer> intProvider;

  /**
   * Only stores the thirteen providers; nothing is resolved until get runs.
   */
  public PaymentMethodPresenter_Factory(Provider<PaymentMethodContract.View> viewProvider,
      Provider<BaseToolbarContract.View> baseToolbarProvider,
      Provider<PaymentMethodContract.Interactor> interactorProvider,
      Provider<PaymentMethodContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<StringProvider> stringProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BillingAnalytics.Provider> billingAnalyticsProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Stylu> styluProvider,
      Provider<Logger> loggerProvider, Provider<AppSession> appSessionProvider,
      Provider<Integer> intProvider) {
    this.viewProvider = viewProvider;
    this.baseToolbarProvider = baseToolbarProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.stringProvider = stringProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingAnalyticsProvider = billingAnalyticsProvider;
    this.configManagerProvider = configManagerProvider;
    this.styluProvider = styluProvider;
    this.loggerProvider = loggerProvider;
    this.appSessionProvider = appSessionProvider;
    this.intProvider = intProvider;
  }

  /**
   * No caching: each call resolves every provider again and builds a separate presenter.
   */
  @Override
  public PaymentMethodPresenter get() {
    return provideInstance(viewProvider, baseToolbarProvider, interactorProvider, routerProvider,
        schedulerFacadeProvider, stringProvider, analyticsProvider, billingAnalyticsProvider,
        configManagerProvider, styluProvider, loggerProvider, appSessionProvider, intProvider);
  }

  /**
   * Unlike the other parameters, the Integer is converted with intValue before the constructor
   * call, which is where a null value would fail; every other value is passed as returned. For
   * example, an integer binding of 3 arrives at the constructor as the primitive 3.
   */
  public static PaymentMethodPresenter provideInstance(
      Provider<PaymentMethodContract.View> viewProvider,
      Provider<BaseToolbarContract.View> baseToolbarProvider,
      Provider<PaymentMethodContract.Interactor> interactorProvider,
      Provider<PaymentMethodContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<StringProvider> stringProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BillingAnalytics.Provider> billingAnalyticsProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Stylu> styluProvider,
      Provider<Logger> loggerProvider, Provider<AppSession> appSessionProvider,
      Provider<Integer> intProvider) {
    // Arguments are evaluated left to right, so providers run in the listed order, and a throw
    // from any one of them stops the presenter from being built and propagates out of get.
    return new PaymentMethodPresenter(viewProvider.get(), baseToolbarProvider.get(),
        interactorProvider.get(), routerProvider.get(), schedulerFacadeProvider.get(),
        stringProvider.get(), analyticsProvider.get(), billingAnalyticsProvider.get(),
        configManagerProvider.get(), styluProvider.get(), loggerProvider.get(),
        appSessionProvider.get(), intProvider.get().intValue());
  }

  /**
   * Static entry point used to wire a factory; it calls no provider, so a provider whose
   * dependency is not ready yet is not touched until get.
   */
  public static PaymentMethodPresenter_Factory create(
      Provider<PaymentMethodContract.View> viewProvider,
      Provider<BaseToolbarContract.View> baseToolbarProvider,
      Provider<PaymentMethodContract.Interactor> interactorProvider,
      Provider<PaymentMethodContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<StringProvider> stringProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BillingAnalytics.Provider> billingAnalyticsProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Stylu> styluProvider,
      Provider<Logger> loggerProvider, Provider<AppSession> appSessionProvider,
      Provider<Integer> intProvider) {
    return new PaymentMethodPresenter_Factory(viewProvider, baseToolbarProvider, interactorProvider,
        routerProvider, schedulerFacadeProvider, stringProvider, analyticsProvider,
        billingAnalyticsProvider, configManagerProvider, styluProvider, loggerProvider,
        appSessionProvider, intProvider);
  }
}
