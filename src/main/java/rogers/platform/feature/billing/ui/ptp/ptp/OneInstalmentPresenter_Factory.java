/*
 * Assembles a OneInstalmentPresenter from fourteen dependencies, each held as a Provider. They are
 * the billing session; the view, interactor and router contracts; the string, scheduler and
 * spannable facades; a Stylu instance; analytics and billing analytics; session refresh, demo mode
 * and language facades; and an Integer style. The constructor and create() only store the
 * providers. get() hands them to the static provideInstance, which resolves each one and calls the
 * presenter constructor. Nothing is cached here, so every get() builds a new presenter.
 */
package rogers.platform.feature.billing.ui.ptp.ptp;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.DemoModeFacade;
import rogers.platform.feature.billing.BillingSession;
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics;
import rogers.platform.service.data.SessionRefreshFacade;

public final class OneInstalmentPresenter_Factory implements Factory<OneInstalmentPresenter> {
  public final Provider<BillingSession> billingSessionProvider;

  /**
   * The view, interactor and router are typed by OneInstalmentContract interfaces, so whichever
   * implementations a module binds to those contracts reach the presenter.
   */
  public final Provider<OneInstalmentContract.View> viewProvider;

  public final Provider<OneInstalmentContract.Interactor> interactorProvider;

  public final Provider<OneInstalmentContract.Router> routerProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<SchedulerFacade> schedulerProvider;

  public final Provider<SpannableFacade> spannableProvider;

  public final Provider<Stylu> styluProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * BillingAnalytics.Provider is a nested type of BillingAnalytics, distinct from
   * javax.inject.Provider; this field wraps the former in the latter.
   */
  public final Provider<BillingAnalytics.Provider> billingAnalyticsProvider;

  public final Provider<SessionRefreshFacade> sessionRefreshProvider;

  public final Provider<DemoModeFacade> demoModeProvider;

  public final Provider<LanguageFacade> languageProvider;

  /**
   * Boxed style value. provideInstance unboxes it with intValue(), so a null Integer from this
   * provider throws a NullPointerException while the presenter is built.
   */
  public final Provider<Integer> styleProvider;

  public OneInstalmentPresenter_Factory(Provider<BillingSession> billingSessionProvider,
      Provider<OneInstalmentContract.View> viewProvider,
      Provider<OneInstalmentContract.Interactor> interactorProvider,
      Provider<OneInstalmentContract.Router> routerProvider,
      Provider<StringProvider> stringProvider, Provider<SchedulerFacade> schedulerProvider,
      Provider<SpannableFacade> spannableProvider, Provider<Stylu> styluProvider,
      Provider<Analytics> analyticsProvider, Provider<BillingAnalytics.Provider> billingAnalyticsProvider,
      Provider<SessionRefreshFacade> sessionRefreshProvider,
      Provider<DemoModeFacade> demoModeProvider, Provider<LanguageFacade> languageProvider,
      Provider<Integer> styleProvider) {
    this.billingSessionProvider = billingSessionProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
    this.schedulerProvider = schedulerProvider;
    this.spannableProvider = spannableProvider;
    this.styluProvider = styluProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingAnalyticsProvider = billingAnalyticsProvider;
    this.sessionRefreshProvider = sessionRefreshProvider;
    this.demoModeProvider = demoModeProvider;
    this.languageProvider = languageProvider;
    this.styleProvider = styleProvider;
  }

  @Override
  public OneInstalmentPresenter get() {
    // The providers go to provideInstance in the same order as the fields, which lines them up
    // with OneInstalmentPresenter's constructor parameters.
    return provideInstance(billingSessionProvider, viewProvider, interactorProvider, routerProvider, stringProvider, schedulerProvider, spannableProvider, styluProvider, analyticsProvider, billingAnalyticsProvider, sessionRefreshProvider, demoModeProvider, languageProvider, styleProvider);
  }

  /**
   * Static alternative to the constructor, taking the same fourteen providers in the same order.
   */
  public static OneInstalmentPresenter_Factory create(
      Provider<BillingSession> billingSessionProvider,
      Provider<OneInstalmentContract.View> viewProvider,
      Provider<OneInstalmentContract.Interactor> interactorProvider,
      Provider<OneInstalmentContract.Router> routerProvider,
      Provider<StringProvider> stringProvider, Provider<SchedulerFacade> schedulerProvider,
      Provider<SpannableFacade> spannableProvider, Provider<Stylu> styluProvider,
      Provider<Analytics> analyticsProvider, Provider<BillingAnalytics.Provider> billingAnalyticsProvider,
      Provider<SessionRefreshFacade> sessionRefreshProvider,
      Provider<DemoModeFacade> demoModeProvider, Provider<LanguageFacade> languageProvider,
      Provider<Integer> styleProvider) {
    return new OneInstalmentPresenter_Factory(billingSessionProvider, viewProvider, interactorProvider, routerProvider, stringProvider, schedulerProvider, spannableProvider, styluProvider, analyticsProvider, billingAnalyticsProvider, sessionRefreshProvider, demoModeProvider, languageProvider, styleProvider);
  }

  /**
   * Kept static so a component can build the presenter straight from its providers without
   * creating this factory.
   */
  public static OneInstalmentPresenter provideInstance(
      Provider<BillingSession> billingSessionProvider,
      Provider<OneInstalmentContract.View> viewProvider,
      Provider<OneInstalmentContract.Interactor> interactorProvider,
      Provider<OneInstalmentContract.Router> routerProvider,
      Provider<StringProvider> stringProvider, Provider<SchedulerFacade> schedulerProvider,
      Provider<SpannableFacade> spannableProvider, Provider<Stylu> styluProvider,
      Provider<Analytics> analyticsProvider, Provider<BillingAnalytics.Provider> billingAnalyticsProvider,
      Provider<SessionRefreshFacade> sessionRefreshProvider,
      Provider<DemoModeFacade> demoModeProvider, Provider<LanguageFacade> languageProvider,
      Provider<Integer> styleProvider) {
    // Each provider is resolved exactly once per presenter, from left to right. The final argument
    // is unboxed because the presenter constructor takes a primitive int style.
    return new OneInstalmentPresenter(billingSessionProvider.get(), viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get(), schedulerProvider.get(), spannableProvider.get(), styluProvider.get(), analyticsProvider.get(), billingAnalyticsProvider.get(), sessionRefreshProvider.get(), demoModeProvider.get(), languageProvider.get(), styleProvider.get().intValue());
  }
}
