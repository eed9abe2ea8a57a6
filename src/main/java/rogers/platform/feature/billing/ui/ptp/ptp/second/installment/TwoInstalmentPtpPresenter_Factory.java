/*
 * Builds TwoInstalmentPtpPresenter objects for Dagger from sixteen providers. They cover the
 * billing session, the screen and toolbar views, the interactor, the router, resource and styling
 * helpers, scheduling, two analytics sources, session refresh, demo mode, language and a resource
 * id. A factory is obtained through create or the constructor and keeps the providers in public
 * final fields. Each get delegates to the static provideInstance, which resolves all sixteen and
 * calls the presenter constructor. Only the resource id is converted on the way: it is unboxed
 * from Integer to int.
 */
package rogers.platform.feature.billing.ui.ptp.ptp.second.installment;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.DemoModeFacade;
import rogers.platform.feature.billing.BillingSession;
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics;
import rogers.platform.service.data.SessionRefreshFacade;
import rogers.platform.view.style.ToolbarStyle;

public final class TwoInstalmentPtpPresenter_Factory implements Factory<TwoInstalmentPtpPresenter> {
  public final Provider<BillingSession> billingSessionProvider;

  /**
   * The screen view and the toolbar view come from separate providers. The presenter therefore
   * receives two references, which may or may not be the same object depending on the bindings.
   */
  public final Provider<TwoInstalmentPtpContract.View> viewProvider;

  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  /**
   * The interactor is requested through the contract interface, so this presenter does not depend
   * on the concrete TwoInstalmentPtpInteractor built by the sibling factory.
   */
  public final Provider<TwoInstalmentPtpContract.Interactor> interactorProvider;

  public final Provider<TwoInstalmentPtpContract.Router> routerProvider;

  /**
   * Despite its name, this field is a Provider that yields a StringProvider. It is not itself a
   * StringProvider.
   */
  public final Provider<StringProvider> stringProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<ToolbarStyle> toolbarStyleProvider;

  public final Provider<SpannableFacade> spannableFacadeProvider;

  public final Provider<Stylu> styluProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * BillingAnalytics.Provider is a type nested in BillingAnalytics, unrelated to
   * javax.inject.Provider. This field is a javax Provider that yields one.
   */
  public final Provider<BillingAnalytics.Provider> billingAnalyticsProvider;

  public final Provider<SessionRefreshFacade> sessionRefreshFacadeProvider;

  public final Provider<DemoModeFacade> demoModeFacadeProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  /**
   * Supplies a boxed Integer. provideInstance unboxes it with intValue, so a provider that returns
   * null throws NullPointerException there, before the presenter exists.
   */
  public final Provider<Integer> resourceIdProvider;

  /**
   * Stores all sixteen providers without resolving any. Creating the factory therefore does no
   * work on the views, session or analytics.
   */
  public TwoInstalmentPtpPresenter_Factory(Provider<BillingSession> billingSessionProvider,
      Provider<TwoInstalmentPtpContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<TwoInstalmentPtpContract.Interactor> interactorProvider,
      Provider<TwoInstalmentPtpContract.Router> routerProvider,
      Provider<StringProvider> stringProvider, Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<ToolbarStyle> toolbarStyleProvider,
      Provider<SpannableFacade> spannableFacadeProvider, Provider<Stylu> styluProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BillingAnalytics.Provider> billingAnalyticsProvider,
      Provider<SessionRefreshFacade> sessionRefreshFacadeProvider,
      Provider<DemoModeFacade> demoModeFacadeProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<Integer> resourceIdProvider) {
    this.billingSessionProvider = billingSessionProvider;
    this.viewProvider = viewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.toolbarStyleProvider = toolbarStyleProvider;
    this.spannableFacadeProvider = spannableFacadeProvider;
    this.styluProvider = styluProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingAnalyticsProvider = billingAnalyticsProvider;
    this.sessionRefreshFacadeProvider = sessionRefreshFacadeProvider;
    this.demoModeFacadeProvider = demoModeFacadeProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.resourceIdProvider = resourceIdProvider;
  }

  @Override
  public TwoInstalmentPtpPresenter get() {
    // Returns a new presenter on every call. Repeated calls resolve every provider again.
    return provideInstance(billingSessionProvider, viewProvider, toolbarViewProvider, interactorProvider, routerProvider, stringProvider, schedulerFacadeProvider, toolbarStyleProvider, spannableFacadeProvider, styluProvider, analyticsProvider, billingAnalyticsProvider, sessionRefreshFacadeProvider, demoModeFacadeProvider, languageFacadeProvider, resourceIdProvider);
  }

  /**
   * Same as the constructor; the parameter order here must line up with the fields and with
   * provideInstance.
   */
  public static TwoInstalmentPtpPresenter_Factory create(
      Provider<BillingSession> billingSessionProvider,
      Provider<TwoInstalmentPtpContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<TwoInstalmentPtpContract.Interactor> interactorProvider,
      Provider<TwoInstalmentPtpContract.Router> routerProvider,
      Provider<StringProvider> stringProvider, Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<ToolbarStyle> toolbarStyleProvider,
      Provider<SpannableFacade> spannableFacadeProvider, Provider<Stylu> styluProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BillingAnalytics.Provider> billingAnalyticsProvider,
      Provider<SessionRefreshFacade> sessionRefreshFacadeProvider,
      Provider<DemoModeFacade> demoModeFacadeProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<Integer> resourceIdProvider) {
    return new TwoInstalmentPtpPresenter_Factory(billingSessionProvider, viewProvider, toolbarViewProvider, interactorProvider, routerProvider, stringProvider, schedulerFacadeProvider, toolbarStyleProvider, spannableFacadeProvider, styluProvider, analyticsProvider, billingAnalyticsProvider, sessionRefreshFacadeProvider, demoModeFacadeProvider, languageFacadeProvider, resourceIdProvider);
  }

  /**
   * Static, so the construction runs from any sixteen providers without a factory instance.
   */
  public static TwoInstalmentPtpPresenter provideInstance(
      Provider<BillingSession> billingSessionProvider,
      Provider<TwoInstalmentPtpContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<TwoInstalmentPtpContract.Interactor> interactorProvider,
      Provider<TwoInstalmentPtpContract.Router> routerProvider,
      Provider<StringProvider> stringProvider, Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<ToolbarStyle> toolbarStyleProvider,
      Provider<SpannableFacade> spannableFacadeProvider, Provider<Stylu> styluProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BillingAnalytics.Provider> billingAnalyticsProvider,
      Provider<SessionRefreshFacade> sessionRefreshFacadeProvider,
      Provider<DemoModeFacade> demoModeFacadeProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<Integer> resourceIdProvider) {
    // Arguments are resolved left to right and passed positionally, so their order must match the
    // presenter constructor exactly. For example, resourceIdProvider returning 7 reaches the
    // constructor as the int 7, the last argument. Any provider that throws stops construction
    // partway, after the earlier gets have already run.
    return new TwoInstalmentPtpPresenter(billingSessionProvider.get(), viewProvider.get(), toolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get(), schedulerFacadeProvider.get(), toolbarStyleProvider.get(), spannableFacadeProvider.get(), styluProvider.get(), analyticsProvider.get(), billingAnalyticsProvider.get(), sessionRefreshFacadeProvider.get(), demoModeFacadeProvider.get(), languageFacadeProvider.get(), resourceIdProvider.get().intValue());
  }
}
