/*
 * Builds SendPresenter objects from nine providers. They cover the send screen's view, interactor
 * and router, a scheduler facade, Stylu, a string provider, analytics, a captcha facade and a
 * loading handler. The constructor and create only store the providers, and nothing is read until
 * get passes them to the static provideInstance. provideInstance reads each provider exactly once
 * and calls the presenter constructor in field-declaration order, so adding a dependency means
 * changing the constructor, create, get and provideInstance together.
 */
package com.evlatra.myaccount.ui.pin.send;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.AndroidAnalytics;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.CaptchaFacade;
import rogers.platform.common.utils.LoadingHandler;

public final class SendPresenter_Factory implements Factory<SendPresenter> {
  /**
   * The view, interactor and router are typed by SendContract interfaces, so the presenter depends
   * only on those contracts and any bound implementation can be supplied.
   */
  public final Provider<SendContract.View> viewProvider;

  public final Provider<SendContract.Interactor> interactorProvider;

  public final Provider<SendContract.Router> routerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<Stylu> styluProvider;

  /**
   * Its type is a Provider of StringProvider: the outer Provider defers the lookup, while the
   * inner StringProvider is the dependency itself.
   */
  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<AndroidAnalytics> analyticsProvider;

  public final Provider<CaptchaFacade> captchaFacadeProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  /**
   * Storing providers rather than values defers every dependency lookup until a presenter is
   * requested.
   */
  public SendPresenter_Factory(Provider<SendContract.View> viewProvider,
      Provider<SendContract.Interactor> interactorProvider,
      Provider<SendContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProviderProvider, Provider<AndroidAnalytics> analyticsProvider,
      Provider<CaptchaFacade> captchaFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.styluProvider = styluProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.captchaFacadeProvider = captchaFacadeProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
  }

  @Override
  public SendPresenter get() {
    // get delegates to provideInstance, so get and direct callers of provideInstance build
    // presenters the same way.
    return provideInstance(viewProvider, interactorProvider, routerProvider, schedulerFacadeProvider, styluProvider, stringProviderProvider, analyticsProvider, captchaFacadeProvider, loadingHandlerProvider);
  }

  public static SendPresenter_Factory create(Provider<SendContract.View> viewProvider,
      Provider<SendContract.Interactor> interactorProvider,
      Provider<SendContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProviderProvider, Provider<AndroidAnalytics> analyticsProvider,
      Provider<CaptchaFacade> captchaFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider) {
    return new SendPresenter_Factory(viewProvider, interactorProvider, routerProvider, schedulerFacadeProvider, styluProvider, stringProviderProvider, analyticsProvider, captchaFacadeProvider, loadingHandlerProvider);
  }

  public static SendPresenter provideInstance(Provider<SendContract.View> viewProvider,
      Provider<SendContract.Interactor> interactorProvider,
      Provider<SendContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProviderProvider, Provider<AndroidAnalytics> analyticsProvider,
      Provider<CaptchaFacade> captchaFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider) {
    // A new presenter is built on every call.
    return new SendPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), schedulerFacadeProvider.get(), styluProvider.get(), stringProviderProvider.get(), analyticsProvider.get(), captchaFacadeProvider.get(), loadingHandlerProvider.get());
  }
}
