/*
 * Dagger factory for the promise-to-pay fragment presenter. It wires ten dependencies: the
 * contract view, the toolbar view, the interactor, the router, strings, schedulers, toolbar style,
 * analytics, billing analytics and language. The constructor and create only store the providers.
 * Each get call goes through provideInstance, which reads every provider once and builds a new
 * presenter, so presenters are never reused across get calls.
 */
package com.evlatra.myaccount.ui.main.ptp.ptp;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics;
import rogers.platform.view.style.ToolbarStyle;

import unnamed.PromiseToPayFragmentRouter;

public final class PromiseToPayPresenter_Factory implements Factory<PromiseToPayPresenter> {
  /**
   * Each of the ten provider fields is public and holds one constructor dependency of the
   * presenter, in the same order as the constructor arguments.
   */
  public final Provider<PromiseToPayContract.View> view;

  /**
   * Supplies the toolbar view, kept separate from the screen's contract view so the presenter can
   * drive both.
   */
  public final Provider<BaseToolbarContract.View> toolbarView;

  public final Provider<PromiseToPayContract.Interactor> interactor;

  public final Provider<PromiseToPayFragmentRouter> router;

  public final Provider<StringProvider> stringProvider;

  public final Provider<SchedulerFacade> schedulerFacade;

  public final Provider<ToolbarStyle> toolbarStyle;

  public final Provider<Analytics> analytics;

  /**
   * Provides BillingAnalytics.Provider, the nested type, and not a BillingAnalytics object itself.
   */
  public final Provider<BillingAnalytics.Provider> billingAnalytics;

  public final Provider<LanguageFacade> languageFacade;

  public PromiseToPayPresenter_Factory(Provider<PromiseToPayContract.View> view,
      Provider<BaseToolbarContract.View> toolbarView,
      Provider<PromiseToPayContract.Interactor> interactor,
      Provider<PromiseToPayFragmentRouter> router, Provider<StringProvider> stringProvider,
      Provider<SchedulerFacade> schedulerFacade, Provider<ToolbarStyle> toolbarStyle,
      Provider<Analytics> analytics, Provider<BillingAnalytics.Provider> billingAnalytics,
      Provider<LanguageFacade> languageFacade) {
    this.view = view;
    this.toolbarView = toolbarView;
    this.interactor = interactor;
    this.router = router;
    this.stringProvider = stringProvider;
    this.schedulerFacade = schedulerFacade;
    this.toolbarStyle = toolbarStyle;
    this.analytics = analytics;
    this.billingAnalytics = billingAnalytics;
    this.languageFacade = languageFacade;
  }

  @Override
  public PromiseToPayPresenter get() {
    // Passes the stored providers in declaration order to the static builder, which resolves them.
    return provideInstance(view, toolbarView, interactor, router, stringProvider, schedulerFacade, toolbarStyle, analytics, billingAnalytics, languageFacade);
  }

  /**
   * Builds a new factory on every call and keeps all ten providers for later resolution.
   */
  public static PromiseToPayPresenter_Factory create(Provider<PromiseToPayContract.View> view,
      Provider<BaseToolbarContract.View> toolbarView,
      Provider<PromiseToPayContract.Interactor> interactor,
      Provider<PromiseToPayFragmentRouter> router, Provider<StringProvider> stringProvider,
      Provider<SchedulerFacade> schedulerFacade, Provider<ToolbarStyle> toolbarStyle,
      Provider<Analytics> analytics, Provider<BillingAnalytics.Provider> billingAnalytics,
      Provider<LanguageFacade> languageFacade) {
    return new PromiseToPayPresenter_Factory(view, toolbarView, interactor, router, stringProvider, schedulerFacade, toolbarStyle, analytics, billingAnalytics, languageFacade);
  }

  public static PromiseToPayPresenter provideInstance(Provider<PromiseToPayContract.View> view,
      Provider<BaseToolbarContract.View> toolbarView,
      Provider<PromiseToPayContract.Interactor> interactor,
      Provider<PromiseToPayFragmentRouter> router, Provider<StringProvider> stringProvider,
      Provider<SchedulerFacade> schedulerFacade, Provider<ToolbarStyle> toolbarStyle,
      Provider<Analytics> analytics, Provider<BillingAnalytics.Provider> billingAnalytics,
      Provider<LanguageFacade> languageFacade) {
    // Calls get on the ten providers left to right and passes the results by position. Adding or
    // reordering a presenter dependency therefore means changing the fields, the constructor,
    // create and this call together.
    return new PromiseToPayPresenter(view.get(), toolbarView.get(), interactor.get(), router.get(), stringProvider.get(), schedulerFacade.get(), toolbarStyle.get(), analytics.get(), billingAnalytics.get(), languageFacade.get());
  }
}
