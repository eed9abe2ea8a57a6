/*
 * Assembles a VerifyPresenter from ten collaborators: the view, interactor and router of the
 * verify contract, plus a scheduler facade, a Stylu instance, a string provider, analytics, a
 * logger, a captcha facade and a loading handler. The constructor only stores the providers, and
 * nothing is resolved until get(). get() delegates to provideInstance, so building the presenter
 * follows the same path whether it goes through a factory object or the static method.
 */
package com.evlatra.myaccount.ui.pin.verify;

import com.evlatra.myaccount.common.FidoLogger;
import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.AndroidAnalytics;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.CaptchaFacade;
import rogers.platform.common.utils.LoadingHandler;

/**
 * A {@link Factory} that supplies the {@link VerifyPresenter}.
 */
public final class VerifyPresenter_Factory implements Factory<VerifyPresenter> {
  /**
   * This is the view the presenter will drive; it is obtained from its provider only when a
   * presenter is built.
   */
  public final Provider<VerifyContract.View> viewProvider;

  /**
   * The type is the contract interface, so any implementation bound to VerifyContract.Interactor
   * can be supplied here, not only VerifyInteractor.
   */
  public final Provider<VerifyContract.Interactor> interactorProvider;

  /**
   * Likewise, any binding for VerifyContract.Router is accepted, not only VerifyRouter.
   */
  public final Provider<VerifyContract.Router> routerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<Stylu> styluProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<AndroidAnalytics> analyticsProvider;

  public final Provider<FidoLogger> loggerProvider;

  public final Provider<CaptchaFacade> captchaFacadeProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public VerifyPresenter_Factory(Provider<VerifyContract.View> viewProvider,
      Provider<VerifyContract.Interactor> interactorProvider,
      Provider<VerifyContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProviderProvider, Provider<AndroidAnalytics> analyticsProvider,
      Provider<FidoLogger> loggerProvider, Provider<CaptchaFacade> captchaFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.styluProvider = styluProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.captchaFacadeProvider = captchaFacadeProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
  }

  @Override
  public VerifyPresenter get() {
    // get() passes all ten stored providers unchanged and keeps no result, so each call produces a
    // separate presenter.
    return provideInstance(viewProvider, interactorProvider, routerProvider, schedulerFacadeProvider, styluProvider, stringProviderProvider, analyticsProvider, loggerProvider, captchaFacadeProvider, loadingHandlerProvider);
  }

  /**
   * create builds a factory over the providers without resolving any of them. The factory can
   * therefore exist before any of the bound values can be supplied.
   */
  public static VerifyPresenter_Factory create(Provider<VerifyContract.View> viewProvider,
      Provider<VerifyContract.Interactor> interactorProvider,
      Provider<VerifyContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProviderProvider, Provider<AndroidAnalytics> analyticsProvider,
      Provider<FidoLogger> loggerProvider, Provider<CaptchaFacade> captchaFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider) {
    return new VerifyPresenter_Factory(viewProvider, interactorProvider, routerProvider, schedulerFacadeProvider, styluProvider, stringProviderProvider, analyticsProvider, loggerProvider, captchaFacadeProvider, loadingHandlerProvider);
  }

  public static VerifyPresenter provideInstance(Provider<VerifyContract.View> viewProvider,
      Provider<VerifyContract.Interactor> interactorProvider,
      Provider<VerifyContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProviderProvider, Provider<AndroidAnalytics> analyticsProvider,
      Provider<FidoLogger> loggerProvider, Provider<CaptchaFacade> captchaFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider) {
    // The providers are asked in parameter order, view first and loading handler last. If any
    // provider throws, the presenter is never constructed.
    return new VerifyPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), schedulerFacadeProvider.get(), styluProvider.get(), stringProviderProvider.get(), analyticsProvider.get(), loggerProvider.get(), captchaFacadeProvider.get(), loadingHandlerProvider.get());
  }
}
