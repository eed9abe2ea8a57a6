/*
 * Builds SplashPresenter objects from twelve providers: the splash view, interactor and router
 * typed as SplashContract interfaces, plus scheduler, preferences, analytics, string, memory,
 * logger, captcha, configuration and loading-handler dependencies. As with the interactor factory,
 * construction only stores the providers. get() and the static provideInstance resolve all twelve
 * in declared order and pass them to a new SplashPresenter on each call. The presenter depends on
 * contract interfaces, not concrete classes, so the bindings behind the providers decide which
 * view, interactor and router it receives.
 */
package com.garletra.genesis.ui.splash.splash;

import dagger.internal.Factory;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * The view, interactor and router providers are typed by the SplashContract interfaces, so this
   * factory never refers to SplashInteractor_Factory or SplashRouter_Factory. Any binding that
   * supplies those interfaces can be swapped in without touching this class.
   */
  public final javax.inject.Provider<com.garletra.genesis.ui.splash.splash.SplashContract.View> splashViewProvider;

  public final javax.inject.Provider<com.garletra.genesis.ui.splash.splash.SplashContract.Interactor> splashInteractorProvider;

  public final javax.inject.Provider<com.garletra.genesis.ui.splash.splash.SplashContract.Router> splashRouterProvider;

  public final javax.inject.Provider<rogers.platform.common.io.SchedulerFacade> schedulerFacadeProvider;

  public final javax.inject.Provider<com.evlatra.myaccount.common.FidoPreferencesFacade> preferencesFacadeProvider;

  public final javax.inject.Provider<rogers.platform.analytics.AndroidAnalytics> androidAnalyticsProvider;

  public final javax.inject.Provider<rogers.platform.common.resources.StringProvider> stringProvider;

  public final javax.inject.Provider<rogers.platform.common.utils.AppMemoryFacade> appMemoryFacadeProvider;

  public final javax.inject.Provider<com.evlatra.myaccount.common.FidoLogger> loggerProvider;

  public final javax.inject.Provider<rogers.platform.common.utils.CaptchaFacade> captchaFacadeProvider;

  /**
   * Same ConfigManager type the interactor factory requests. Whether the presenter and interactor
   * see one object depends on the scoping of the providers supplied.
   */
  public final javax.inject.Provider<rogers.platform.service.akamai.manager.config.ConfigManager> configManagerProvider;

  public final javax.inject.Provider<rogers.platform.common.utils.LoadingHandler> loadingHandlerProvider;

  /**
   * Stores the twelve providers without resolving any, so a missing or null provider shows up only
   * when get() or provideInstance runs.
   */
  public SplashPresenter_Factory(
      javax.inject.Provider<com.garletra.genesis.ui.splash.splash.SplashContract.View> splashViewProvider,
      javax.inject.Provider<com.garletra.genesis.ui.splash.splash.SplashContract.Interactor> splashInteractorProvider,
      javax.inject.Provider<com.garletra.genesis.ui.splash.splash.SplashContract.Router> splashRouterProvider,
      javax.inject.Provider<rogers.platform.common.io.SchedulerFacade> schedulerFacadeProvider,
      javax.inject.Provider<com.evlatra.myaccount.common.FidoPreferencesFacade> preferencesFacadeProvider,
      javax.inject.Provider<rogers.platform.analytics.AndroidAnalytics> androidAnalyticsProvider,
      javax.inject.Provider<rogers.platform.common.resources.StringProvider> stringProvider,
      javax.inject.Provider<rogers.platform.common.utils.AppMemoryFacade> appMemoryFacadeProvider,
      javax.inject.Provider<com.evlatra.myaccount.common.FidoLogger> loggerProvider,
      javax.inject.Provider<rogers.platform.common.utils.CaptchaFacade> captchaFacadeProvider,
      javax.inject.Provider<rogers.platform.service.akamai.manager.config.ConfigManager> configManagerProvider,
      javax.inject.Provider<rogers.platform.common.utils.LoadingHandler> loadingHandlerProvider) {
    this.splashViewProvider = splashViewProvider;
    this.splashInteractorProvider = splashInteractorProvider;
    this.splashRouterProvider = splashRouterProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
    this.androidAnalyticsProvider = androidAnalyticsProvider;
    this.stringProvider = stringProvider;
    this.appMemoryFacadeProvider = appMemoryFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.captchaFacadeProvider = captchaFacadeProvider;
    this.configManagerProvider = configManagerProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
  }

  /**
   * Resolves all twelve dependencies again on each call. Example: two calls make 24 provider calls
   * and yield two presenters. If the view provider returns one shared view, both presenters
   * reference that same view.
   */
  @Override
  public SplashPresenter get() {
    return provideInstance(splashViewProvider, splashInteractorProvider, splashRouterProvider, schedulerFacadeProvider, preferencesFacadeProvider, androidAnalyticsProvider, stringProvider, appMemoryFacadeProvider, loggerProvider, captchaFacadeProvider, configManagerProvider, loadingHandlerProvider);
  }

  /**
   * Static equivalent of the constructor. It resolves nothing and caches nothing, so each call
   * creates a separate factory.
   */
  public static SplashPresenter_Factory create(
      javax.inject.Provider<com.garletra.genesis.ui.splash.splash.SplashContract.View> splashViewProvider,
      javax.inject.Provider<com.garletra.genesis.ui.splash.splash.SplashContract.Interactor> splashInteractorProvider,
      javax.inject.Provider<com.garletra.genesis.ui.splash.splash.SplashContract.Router> splashRouterProvider,
      javax.inject.Provider<rogers.platform.common.io.SchedulerFacade> schedulerFacadeProvider,
      javax.inject.Provider<com.evlatra.myaccount.common.FidoPreferencesFacade> preferencesFacadeProvider,
      javax.inject.Provider<rogers.platform.analytics.AndroidAnalytics> androidAnalyticsProvider,
      javax.inject.Provider<rogers.platform.common.resources.StringProvider> stringProvider,
      javax.inject.Provider<rogers.platform.common.utils.AppMemoryFacade> appMemoryFacadeProvider,
      javax.inject.Provider<com.evlatra.myaccount.common.FidoLogger> loggerProvider,
      javax.inject.Provider<rogers.platform.common.utils.CaptchaFacade> captchaFacadeProvider,
      javax.inject.Provider<rogers.platform.service.akamai.manager.config.ConfigManager> configManagerProvider,
      javax.inject.Provider<rogers.platform.common.utils.LoadingHandler> loadingHandlerProvider) {
    return new SplashPresenter_Factory(splashViewProvider, splashInteractorProvider, splashRouterProvider, schedulerFacadeProvider, preferencesFacadeProvider, androidAnalyticsProvider, stringProvider, appMemoryFacadeProvider, loggerProvider, captchaFacadeProvider, configManagerProvider, loadingHandlerProvider);
  }

  /**
   * Static so callers holding the providers can build a presenter without a factory instance.
   * get() delegates here with the stored fields.
   */
  public static SplashPresenter provideInstance(
      javax.inject.Provider<com.garletra.genesis.ui.splash.splash.SplashContract.View> splashViewProvider,
      javax.inject.Provider<com.garletra.genesis.ui.splash.splash.SplashContract.Interactor> splashInteractorProvider,
      javax.inject.Provider<com.garletra.genesis.ui.splash.splash.SplashContract.Router> splashRouterProvider,
      javax.inject.Provider<rogers.platform.common.io.SchedulerFacade> schedulerFacadeProvider,
      javax.inject.Provider<com.evlatra.myaccount.common.FidoPreferencesFacade> preferencesFacadeProvider,
      javax.inject.Provider<rogers.platform.analytics.AndroidAnalytics> androidAnalyticsProvider,
      javax.inject.Provider<rogers.platform.common.resources.StringProvider> stringProvider,
      javax.inject.Provider<rogers.platform.common.utils.AppMemoryFacade> appMemoryFacadeProvider,
      javax.inject.Provider<com.evlatra.myaccount.common.FidoLogger> loggerProvider,
      javax.inject.Provider<rogers.platform.common.utils.CaptchaFacade> captchaFacadeProvider,
      javax.inject.Provider<rogers.platform.service.akamai.manager.config.ConfigManager> configManagerProvider,
      javax.inject.Provider<rogers.platform.common.utils.LoadingHandler> loadingHandlerProvider) {
    // Arguments resolve left to right, starting with the view and ending with the loading handler.
    // If the interactor provider throws, only the view has been resolved and no presenter is
    // built. The order must match the SplashPresenter constructor by position.
    return new SplashPresenter(splashViewProvider.get(), splashInteractorProvider.get(), splashRouterProvider.get(), schedulerFacadeProvider.get(), preferencesFacadeProvider.get(), androidAnalyticsProvider.get(), stringProvider.get(), appMemoryFacadeProvider.get(), loggerProvider.get(), captchaFacadeProvider.get(), configManagerProvider.get(), loadingHandlerProvider.get());
  }
}
