/*
 * Builds PaymentHistoryPresenter instances for Dagger from ten dependencies. These are the
 * PaymentHistoryContract view, interactor and router, plus scheduling, strings, language,
 * analytics, billing analytics, Stylu and an Integer style. The constructor and create only store
 * the Providers. get forwards them to provideInstance, which resolves each one and calls the
 * presenter constructor with the values in a fixed order. No Provider is read until get runs.
 */
package rogers.platform.feature.billing.ui.billing.paymenthistory;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics;

public final class PaymentHistoryPresenter_Factory implements Factory<PaymentHistoryPresenter> {
  public final Provider<PaymentHistoryContract.View> view;

  public final Provider<PaymentHistoryContract.Interactor> interactor;

  public final Provider<PaymentHistoryContract.Router> router;

  public final Provider<SchedulerFacade> schedulerFacade;

  public final Provider<StringProvider> stringProvider;

  public final Provider<LanguageFacade> languageFacade;

  public final Provider<Analytics> analytics;

  /**
   * BillingAnalytics.Provider is a nested type distinct from javax.inject.Provider, and this field
   * wraps the former in the latter.
   */
  public final Provider<BillingAnalytics.Provider> billingAnalytics;

  public final Provider<Stylu> stylu;

  /**
   * Carries the style value boxed as an Integer, and like every other field it is read once per
   * get.
   */
  public final Provider<Integer> style;

  public PaymentHistoryPresenter_Factory(Provider<PaymentHistoryContract.View> view,
      Provider<PaymentHistoryContract.Interactor> interactor,
      Provider<PaymentHistoryContract.Router> router,
      Provider<SchedulerFacade> schedulerFacade, Provider<StringProvider> stringProvider,
      Provider<LanguageFacade> languageFacade, Provider<Analytics> analytics,
      Provider<BillingAnalytics.Provider> billingAnalytics, Provider<Stylu> stylu, Provider<Integer> style) {
    this.view = view;
    this.interactor = interactor;
    this.router = router;
    this.schedulerFacade = schedulerFacade;
    this.stringProvider = stringProvider;
    this.languageFacade = languageFacade;
    this.analytics = analytics;
    this.billingAnalytics = billingAnalytics;
    this.stylu = stylu;
    this.style = style;
  }

  /**
   * Each call builds a new presenter and re-reads all ten Providers, so unscoped bindings also
   * yield new dependencies each time.
   */
  @Override
  public PaymentHistoryPresenter get() {
    return provideInstance(view, interactor, router, schedulerFacade, stringProvider, languageFacade, analytics, billingAnalytics, stylu, style);
  }

  /**
   * Mirrors the constructor, so callers can build the factory without resolving anything yet.
   */
  public static PaymentHistoryPresenter_Factory create(
      Provider<PaymentHistoryContract.View> view,
      Provider<PaymentHistoryContract.Interactor> interactor,
      Provider<PaymentHistoryContract.Router> router,
      Provider<SchedulerFacade> schedulerFacade, Provider<StringProvider> stringProvider,
      Provider<LanguageFacade> languageFacade, Provider<Analytics> analytics,
      Provider<BillingAnalytics.Provider> billingAnalytics, Provider<Stylu> stylu, Provider<Integer> style) {
    return new PaymentHistoryPresenter_Factory(view, interactor, router, schedulerFacade, stringProvider, languageFacade, analytics, billingAnalytics, stylu, style);
  }

  public static PaymentHistoryPresenter provideInstance(
      Provider<PaymentHistoryContract.View> view,
      Provider<PaymentHistoryContract.Interactor> interactor,
      Provider<PaymentHistoryContract.Router> router,
      Provider<SchedulerFacade> schedulerFacade, Provider<StringProvider> stringProvider,
      Provider<LanguageFacade> languageFacade, Provider<Analytics> analytics,
      Provider<BillingAnalytics.Provider> billingAnalytics, Provider<Stylu> stylu, Provider<Integer> style) {
    // Values reach the presenter constructor in the same order as the fields, and that order must
    // track the constructor's parameter list.
    return new PaymentHistoryPresenter(view.get(), interactor.get(), router.get(), schedulerFacade.get(), stringProvider.get(), languageFacade.get(), analytics.get(), billingAnalytics.get(), stylu.get(), style.get());
  }
}
