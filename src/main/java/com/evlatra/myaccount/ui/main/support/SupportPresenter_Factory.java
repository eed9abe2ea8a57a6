/*
 * Supplies SupportPresenter instances to Dagger and wires in eleven collaborators. These are the
 * screen's view and toolbar view, its interactor and router, and styling, strings, config,
 * analytics, schedulers, SSO and the app session. The eleven Providers are stored when the factory
 * is built. get forwards them to provideInstance, which calls get on each and passes the results
 * to the presenter constructor. No presenter is kept, so every get builds a new one, while whether
 * its dependencies are shared depends on the Providers handed in.
 */
package com.evlatra.myaccount.ui.main.support;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.api.sso.SsoProvider;

public final class SupportPresenter_Factory implements Factory<SupportPresenter> {
  /**
   * The fields are public and final, so other classes can read these Providers but cannot swap
   * them after construction.
   */
  public final Provider<SupportContract.View> viewProvider;

  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  public final Provider<SupportContract.Interactor> interactorProvider;

  public final Provider<SupportContract.Router> routerProvider;

  public final Provider<Stylu> styluProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<SchedulerFacade> schedulerProvider;

  public final Provider<SsoProvider> ssoProvider;

  public final Provider<AppSession> appSessionProvider;

  /**
   * The constructor, create and provideInstance all take the same eleven Providers by position.
   * Every Provider has a different type, so a mismatched order fails to compile rather than wiring
   * the wrong value.
   */
  public SupportPresenter_Factory(Provider<SupportContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<SupportContract.Interactor> interactorProvider,
      Provider<SupportContract.Router> routerProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProvider, Provider<ConfigManager> configManagerProvider,
      Provider<Analytics> analyticsProvider, Provider<SchedulerFacade> schedulerProvider,
      Provider<SsoProvider> ssoProvider, Provider<AppSession> appSessionProvider) {
    this.viewProvider = viewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.styluProvider = styluProvider;
    this.stringProvider = stringProvider;
    this.configManagerProvider = configManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
    this.ssoProvider = ssoProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public SupportPresenter get() {
    // Delegating to the static method means the factory path and direct static callers build the
    // presenter the same way.
    return provideInstance(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, styluProvider, stringProvider, configManagerProvider, analyticsProvider, schedulerProvider, ssoProvider, appSessionProvider);
  }

  public static SupportPresenter_Factory create(Provider<SupportContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<SupportContract.Interactor> interactorProvider,
      Provider<SupportContract.Router> routerProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProvider, Provider<ConfigManager> configManagerProvider,
      Provider<Analytics> analyticsProvider, Provider<SchedulerFacade> schedulerProvider,
      Provider<SsoProvider> ssoProvider, Provider<AppSession> appSessionProvider) {
    // create only stores the Providers and calls none of them, so building the factory triggers no
    // dependency lookups.
    return new SupportPresenter_Factory(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, styluProvider, stringProvider, configManagerProvider, analyticsProvider, schedulerProvider, ssoProvider, appSessionProvider);
  }

  public static SupportPresenter provideInstance(Provider<SupportContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<SupportContract.Interactor> interactorProvider,
      Provider<SupportContract.Router> routerProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProvider, Provider<ConfigManager> configManagerProvider,
      Provider<Analytics> analyticsProvider, Provider<SchedulerFacade> schedulerProvider,
      Provider<SsoProvider> ssoProvider, Provider<AppSession> appSessionProvider) {
    // Resolution runs left to right in the constructor's parameter order, from the view first to
    // the app session last. If any Provider throws, the presenter is not built and the later
    // Providers are not queried.
    return new SupportPresenter(viewProvider.get(), toolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), styluProvider.get(), stringProvider.get(), configManagerProvider.get(), analyticsProvider.get(), schedulerProvider.get(), ssoProvider.get(), appSessionProvider.get());
  }
}
