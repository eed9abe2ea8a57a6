/*
 * Builds a MainPresenter from twenty dependencies, each held as a Provider. The constructor and
 * the static create method only store the Providers; nothing is resolved until get() runs. get()
 * hands the stored Providers to the static provideInstance, which calls get() on each one once, in
 * constructor-parameter order, and passes the results straight to the MainPresenter constructor.
 * Each call therefore yields a new presenter built from whatever the Providers return at that
 * moment. The fields are public and final, so other code can read a Provider but cannot replace
 * it.
 */
package com.evlatra.myaccount.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.analytics.AndroidAnalytics;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.DemoModeFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.databytes.DataBytesFacade;
import rogers.platform.feature.networkaid.NetworkAidFacade;
import rogers.platform.feature.shop.analytics.providers.ShopAnalytics;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.api.eas.EasEndPoints;
import rogers.platform.service.api.eas.ResetCacheFacade;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * View and MainTabView come from separate Providers; whether they yield the same object is
   * decided where they are bound, not here.
   */
  public final Provider<MainContract.View> viewProvider;

  public final Provider<MainContract.MainTabView> mainTabViewProvider;

  public final Provider<MainContract.Interactor> interactorProvider;

  public final Provider<MainContract.Router> routerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  /**
   * This Provider yields a NetworkAidFacade.Provider, not the facade itself, hence the doubled
   * suffix in the field name.
   */
  public final Provider<NetworkAidFacade.Provider> networkAidProviderProvider;

  public final Provider<EventBusFacade> eventBusFacadeProvider;

  public final Provider<DataBytesFacade> dataBytesFacadeProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<DemoModeFacade> demoModeFacadeProvider;

  public final Provider<PreferenceFacade> preferenceFacadeProvider;

  /**
   * Yields a StringProvider object; despite the name, that type is not a javax.inject Provider.
   */
  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public final Provider<EasEndPoints> easEndPointsProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  /**
   * Kept apart from the Analytics Provider above; the presenter constructor takes Analytics as its
   * thirteenth argument and AndroidAnalytics as its seventeenth.
   */
  public final Provider<AndroidAnalytics> androidAnalyticsProvider;

  public final Provider<ResetCacheFacade> resetCacheFacadeProvider;

  public final Provider<ShopAnalytics.Provider> shopAnalyticsProvider;

  public final Provider<AppSession> appSessionProvider;

  /**
   * Only stores the Providers. No get() is called and no Provider is checked for null here, so a
   * missing dependency surfaces only when get() runs.
   */
  public MainPresenter_Factory(Provider<MainContract.View> viewProvider,
      Provider<MainContract.MainTabView> mainTabViewProvider,
      Provider<MainContract.Interactor> interactorProvider,
      Provider<MainContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<NetworkAidFacade.Provider> networkAidProviderProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<DataBytesFacade> dataBytesFacadeProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<DemoModeFacade> demoModeFacadeProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<StringProvider> stringProviderProvider, Provider<Analytics> analyticsProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<EasEndPoints> easEndPointsProvider, Provider<LoadingHandler> loadingHandlerProvider,
      Provider<AndroidAnalytics> androidAnalyticsProvider,
      Provider<ResetCacheFacade> resetCacheFacadeProvider,
      Provider<ShopAnalytics.Provider> shopAnalyticsProvider,
      Provider<AppSession> appSessionProvider) {
    this.viewProvider = viewProvider;
    this.mainTabViewProvider = mainTabViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.networkAidProviderProvider = networkAidProviderProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
    this.dataBytesFacadeProvider = dataBytesFacadeProvider;
    this.configManagerProvider = configManagerProvider;
    this.demoModeFacadeProvider = demoModeFacadeProvider;
    this.preferenceFacadeProvider = preferenceFacadeProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.easEndPointsProvider = easEndPointsProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.androidAnalyticsProvider = androidAnalyticsProvider;
    this.resetCacheFacadeProvider = resetCacheFacadeProvider;
    this.shopAnalyticsProvider = shopAnalyticsProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public MainPresenter get() {
    // Delegating to the static method means the instance path and the static path build the
    // presenter in one shared way.
    return provideInstance(viewProvider, mainTabViewProvider, interactorProvider, routerProvider, schedulerFacadeProvider, networkAidProviderProvider, eventBusFacadeProvider, dataBytesFacadeProvider, configManagerProvider, demoModeFacadeProvider, preferenceFacadeProvider, stringProviderProvider, analyticsProvider, languageFacadeProvider, easEndPointsProvider, loadingHandlerProvider, androidAnalyticsProvider, resetCacheFacadeProvider, shopAnalyticsProvider, appSessionProvider);
  }

  /**
   * Static counterpart of the constructor. It returns a new factory on every call and neither
   * caches nor shares instances.
   */
  public static MainPresenter_Factory create(Provider<MainContract.View> viewProvider,
      Provider<MainContract.MainTabView> mainTabViewProvider,
      Provider<MainContract.Interactor> interactorProvider,
      Provider<MainContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<NetworkAidFacade.Provider> networkAidProviderProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<DataBytesFacade> dataBytesFacadeProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<DemoModeFacade> demoModeFacadeProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<StringProvider> stringProviderProvider, Provider<Analytics> analyticsProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<EasEndPoints> easEndPointsProvider, Provider<LoadingHandler> loadingHandlerProvider,
      Provider<AndroidAnalytics> androidAnalyticsProvider,
      Provider<ResetCacheFacade> resetCacheFacadeProvider,
      Provider<ShopAnalytics.Provider> shopAnalyticsProvider,
      Provider<AppSession> appSessionProvider) {
    return new MainPresenter_Factory(viewProvider, mainTabViewProvider, interactorProvider, routerProvider, schedulerFacadeProvider, networkAidProviderProvider, eventBusFacadeProvider, dataBytesFacadeProvider, configManagerProvider, demoModeFacadeProvider, preferenceFacadeProvider, stringProviderProvider, analyticsProvider, languageFacadeProvider, easEndPointsProvider, loadingHandlerProvider, androidAnalyticsProvider, resetCacheFacadeProvider, shopAnalyticsProvider, appSessionProvider);
  }

  /**
   * Java evaluates the arguments below left to right, so the twenty get() calls run in parameter
   * order. If one throws, the earlier ones have already run and no presenter is built.
   */
  public static MainPresenter provideInstance(Provider<MainContract.View> viewProvider,
      Provider<MainContract.MainTabView> mainTabViewProvider,
      Provider<MainContract.Interactor> interactorProvider,
      Provider<MainContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<NetworkAidFacade.Provider> networkAidProviderProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<DataBytesFacade> dataBytesFacadeProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<DemoModeFacade> demoModeFacadeProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<StringProvider> stringProviderProvider, Provider<Analytics> analyticsProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<EasEndPoints> easEndPointsProvider, Provider<LoadingHandler> loadingHandlerProvider,
      Provider<AndroidAnalytics> androidAnalyticsProvider,
      Provider<ResetCacheFacade> resetCacheFacadeProvider,
      Provider<ShopAnalytics.Provider> shopAnalyticsProvider,
      Provider<AppSession> appSessionProvider) {
    // For example, calling get() on the factory twice calls viewProvider.get() twice and
    // constructs two separate presenters.
    return new MainPresenter(viewProvider.get(), mainTabViewProvider.get(), interactorProvider.get(), routerProvider.get(), schedulerFacadeProvider.get(), networkAidProviderProvider.get(), eventBusFacadeProvider.get(), dataBytesFacadeProvider.get(), configManagerProvider.get(), demoModeFacadeProvider.get(), preferenceFacadeProvider.get(), stringProviderProvider.get(), analyticsProvider.get(), languageFacadeProvider.get(), easEndPointsProvider.get(), loadingHandlerProvider.get(), androidAnalyticsProvider.get(), resetCacheFacadeProvider.get(), shopAnalyticsProvider.get(), appSessionProvider.get());
  }
}
