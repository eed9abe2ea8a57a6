/*
 * Constructs a CtnProfilePresenter from nine dependencies: its view, interactor and router from
 * CtnProfileContract, plus Stylu, strings, config, schedulers, analytics and preferences. The
 * constructor and create only store providers, and nothing is resolved until get(). get() forwards
 * all nine to the static provideInstance, which resolves each one and passes the values straight
 * to the presenter constructor. As a result, every get() builds a separate presenter.
 */
package com.evlatra.myaccount.ui.main.more.profile.ctn;

import com.evlatra.myaccount.common.FidoPreferencesFacade;
import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class CtnProfilePresenter_Factory implements Factory<CtnProfilePresenter> {
  /**
   * View, interactor and router are typed by CtnProfileContract interfaces, so whichever
   * implementations are bound to them reach the presenter.
   */
  public final Provider<CtnProfileContract.View> viewProvider;

  public final Provider<CtnProfileContract.Interactor> interactorProvider;

  public final Provider<CtnProfileContract.Router> routerProvider;

  /**
   * All provider fields are public and final; they are assigned once in the constructor and read
   * by get().
   */
  public final Provider<Stylu> styluProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<FidoPreferencesFacade> preferencesFacadeProvider;

  /**
   * Stores the nine providers in parameter order without calling any of them, so creating the
   * factory builds none of the dependencies.
   */
  public CtnProfilePresenter_Factory(Provider<CtnProfileContract.View> viewProvider,
      Provider<CtnProfileContract.Interactor> interactorProvider,
      Provider<CtnProfileContract.Router> routerProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProvider, Provider<ConfigManager> configManagerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Analytics> analyticsProvider,
      Provider<FidoPreferencesFacade> preferencesFacadeProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.styluProvider = styluProvider;
    this.stringProvider = stringProvider;
    this.configManagerProvider = configManagerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
  }

  @Override
  public CtnProfilePresenter get() {
    // Passes the fields in the same order as provideInstance's parameters; all nine types differ,
    // so swapping two would fail to compile.
    return provideInstance(viewProvider, interactorProvider, routerProvider, styluProvider, stringProvider, configManagerProvider, schedulerFacadeProvider, analyticsProvider, preferencesFacadeProvider);
  }

  public static CtnProfilePresenter_Factory create(Provider<CtnProfileContract.View> viewProvider,
      Provider<CtnProfileContract.Interactor> interactorProvider,
      Provider<CtnProfileContract.Router> routerProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProvider, Provider<ConfigManager> configManagerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Analytics> analyticsProvider,
      Provider<FidoPreferencesFacade> preferencesFacadeProvider) {
    return new CtnProfilePresenter_Factory(viewProvider, interactorProvider, routerProvider, styluProvider, stringProvider, configManagerProvider, schedulerFacadeProvider, analyticsProvider, preferencesFacadeProvider);
  }

  /**
   * Static so the same construction can run with providers held elsewhere, without an instance of
   * this factory.
   */
  public static CtnProfilePresenter provideInstance(Provider<CtnProfileContract.View> viewProvider,
      Provider<CtnProfileContract.Interactor> interactorProvider,
      Provider<CtnProfileContract.Router> routerProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProvider, Provider<ConfigManager> configManagerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Analytics> analyticsProvider,
      Provider<FidoPreferencesFacade> preferencesFacadeProvider) {
    // Arguments are evaluated left to right, so the view provider is resolved first and the
    // preferences provider last. If one of them throws, the later providers are never asked and no
    // presenter is made.
    return new CtnProfilePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), styluProvider.get(), stringProvider.get(), configManagerProvider.get(), schedulerFacadeProvider.get(), analyticsProvider.get(), preferencesFacadeProvider.get());
  }
}
