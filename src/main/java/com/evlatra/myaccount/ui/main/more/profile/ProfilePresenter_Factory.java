/*
 * Creates ProfilePresenter instances from nine providers: the profile view, the toolbar view, the
 * interactor, scheduling, strings, analytics, the router, account selection and demo mode. The
 * constructor and create only store the providers, so nothing is resolved until get runs. get
 * delegates to the static provideInstance, which calls get once on every provider and passes the
 * results to the presenter constructor by position.
 */
package com.evlatra.myaccount.ui.main.more.profile;

import com.evlatra.myaccount.injection.facades.AccountSelectorFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.DemoModeFacade;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  public final Provider<ProfileContract.View> view;

  public final Provider<BaseToolbarContract.View> toolbarView;

  public final Provider<ProfileContract.Interactor> interactor;

  public final Provider<SchedulerFacade> schedulerFacade;

  public final Provider<StringProvider> stringProvider;

  public final Provider<Analytics> analytics;

  public final Provider<ProfileRouter> router;

  public final Provider<AccountSelectorFacade> accountSelectorFacade;

  public final Provider<DemoModeFacade> demoModeFacade;

  public ProfilePresenter_Factory(Provider<ProfileContract.View> view,
      Provider<BaseToolbarContract.View> toolbarView,
      Provider<ProfileContract.Interactor> interactor,
      Provider<SchedulerFacade> schedulerFacade, Provider<StringProvider> stringProvider,
      Provider<Analytics> analytics, Provider<ProfileRouter> router,
      Provider<AccountSelectorFacade> accountSelectorFacade,
      Provider<DemoModeFacade> demoModeFacade) {
    this.view = view;
    this.toolbarView = toolbarView;
    this.interactor = interactor;
    this.schedulerFacade = schedulerFacade;
    this.stringProvider = stringProvider;
    this.analytics = analytics;
    this.router = router;
    this.accountSelectorFacade = accountSelectorFacade;
    this.demoModeFacade = demoModeFacade;
  }

  @Override
  public ProfilePresenter get() {
    // Each call builds a new presenter and resolves all nine providers again; this factory caches
    // nothing.
    return provideInstance(view, toolbarView, interactor, schedulerFacade, stringProvider, analytics, router, accountSelectorFacade, demoModeFacade);
  }

  public static ProfilePresenter_Factory create(
      Provider<ProfileContract.View> view, Provider<BaseToolbarContract.View> toolbarView,
      Provider<ProfileContract.Interactor> interactor,
      Provider<SchedulerFacade> schedulerFacade, Provider<StringProvider> stringProvider,
      Provider<Analytics> analytics, Provider<ProfileRouter> router,
      Provider<AccountSelectorFacade> accountSelectorFacade,
      Provider<DemoModeFacade> demoModeFacade) {
    return new ProfilePresenter_Factory(view, toolbarView, interactor, schedulerFacade, stringProvider, analytics, router, accountSelectorFacade, demoModeFacade);
  }

  /**
   * Keep this parameter order in step with the ProfilePresenter constructor, which takes view,
   * toolbar view, interactor, scheduler facade, string provider, analytics, router, account
   * selector facade and demo mode facade in that order.
   */
  public static ProfilePresenter provideInstance(Provider<ProfileContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<ProfileContract.Interactor> interactorProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProviderProvider, Provider<Analytics> analyticsProvider,
      Provider<ProfileRouter> routerProvider,
      Provider<AccountSelectorFacade> accountSelectorFacadeProvider,
      Provider<DemoModeFacade> demoModeFacadeProvider) {
    // Arguments are evaluated left to right, so if one provider throws, the providers to its right
    // are never asked and no presenter is created.
    return new ProfilePresenter(viewProvider.get(), toolbarViewProvider.get(), interactorProvider.get(), schedulerFacadeProvider.get(), stringProviderProvider.get(), analyticsProvider.get(), routerProvider.get(), accountSelectorFacadeProvider.get(), demoModeFacadeProvider.get());
  }
}
