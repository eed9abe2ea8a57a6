/*
 * Creates PaymentDetailsPresenter instances from fourteen providers. The constructor and create
 * store them, get() hands all of them to provideInstance, and provideInstance resolves each one
 * and calls the presenter constructor in a fixed argument order. The presenter receives its view,
 * toolbar view, interactor and router as contract interfaces, so the concrete classes that arrive
 * depend entirely on the bindings behind those providers. Each get() builds a new presenter and
 * asks every provider again.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails;

import com.prilano.stylu.Stylu;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics;
import rogers.platform.service.akamai.AkamaiPathsProvider;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class PaymentDetailsPresenter_Factory implements Factory<PaymentDetailsPresenter> {
  /**
   * The view and toolbar view come from separate providers, so they may be different objects or
   * the same one, depending on the bindings.
   */
  public final Provider<PaymentDetailsContract.View> viewProvider;

  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  public final Provider<PaymentDetailsContract.Interactor> interactorProvider;

  public final Provider<PaymentDetailsContract.Router> routerProvider;

  /**
   * Despite its name, this field is a Provider of StringProvider, not a StringProvider itself. The
   * same holds for akamaiPathsProvider.
   */
  public final Provider<StringProvider> stringProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<AkamaiPathsProvider> akamaiPathsProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * BillingAnalytics.Provider is a nested type, distinct from the javax Provider wrapping it.
   */
  public final Provider<BillingAnalytics.Provider> billingAnalyticsProvider;

  public final Provider<Stylu> styluProvider;

  public final Provider<Moshi> moshiProvider;

  /**
   * Holds the style as a boxed Integer. provideInstance unboxes it, so this provider must never
   * yield null.
   */
  public final Provider<Integer> styleProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public PaymentDetailsPresenter_Factory(Provider<PaymentDetailsContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<PaymentDetailsContract.Interactor> interactorProvider,
      Provider<PaymentDetailsContract.Router> routerProvider,
      Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<AkamaiPathsProvider> akamaiPathsProvider, Provider<Analytics> analyticsProvider,
      Provider<BillingAnalytics.Provider> billingAnalyticsProvider,
      Provider<Stylu> styluProvider, Provider<Moshi> moshiProvider, Provider<Integer> styleProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.viewProvider = viewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.akamaiPathsProvider = akamaiPathsProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingAnalyticsProvider = billingAnalyticsProvider;
    this.styluProvider = styluProvider;
    this.moshiProvider = moshiProvider;
    this.styleProvider = styleProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public PaymentDetailsPresenter get() {
    return provideInstance(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, stringProvider, languageFacadeProvider, schedulerFacadeProvider, akamaiPathsProvider, analyticsProvider, billingAnalyticsProvider, styluProvider, moshiProvider, styleProvider, configManagerProvider);
  }

  /**
   * Stores the providers exactly as the constructor does, without resolving any of them, so no
   * dependency is requested until get() runs.
   */
  public static PaymentDetailsPresenter_Factory create(
      Provider<PaymentDetailsContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<PaymentDetailsContract.Interactor> interactorProvider,
      Provider<PaymentDetailsContract.Router> routerProvider,
      Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<AkamaiPathsProvider> akamaiPathsProvider, Provider<Analytics> analyticsProvider,
      Provider<BillingAnalytics.Provider> billingAnalyticsProvider,
      Provider<Stylu> styluProvider, Provider<Moshi> moshiProvider, Provider<Integer> styleProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new PaymentDetailsPresenter_Factory(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, stringProvider, languageFacadeProvider, schedulerFacadeProvider, akamaiPathsProvider, analyticsProvider, billingAnalyticsProvider, styluProvider, moshiProvider, styleProvider, configManagerProvider);
  }

  /**
   * Takes providers rather than values, and each provider is asked exactly once per call.
   */
  public static PaymentDetailsPresenter provideInstance(
      Provider<PaymentDetailsContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<PaymentDetailsContract.Interactor> interactorProvider,
      Provider<PaymentDetailsContract.Router> routerProvider,
      Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<AkamaiPathsProvider> akamaiPathsProvider, Provider<Analytics> analyticsProvider,
      Provider<BillingAnalytics.Provider> billingAnalyticsProvider,
      Provider<Stylu> styluProvider, Provider<Moshi> moshiProvider, Provider<Integer> styleProvider,
      Provider<ConfigManager> configManagerProvider) {
    // Arguments are resolved left to right, view first and config manager last.
    // styleProvider.get().intValue() unboxes the style, so an Integer of 3 becomes int 3. A null
    // Integer throws a NullPointerException after the twelve earlier providers have been asked and
    // before configManagerProvider or the constructor runs.
    return new PaymentDetailsPresenter(viewProvider.get(), toolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get(), languageFacadeProvider.get(), schedulerFacadeProvider.get(), akamaiPathsProvider.get(), analyticsProvider.get(), billingAnalyticsProvider.get(), styluProvider.get(), moshiProvider.get(), styleProvider.get().intValue(), configManagerProvider.get());
  }
}
