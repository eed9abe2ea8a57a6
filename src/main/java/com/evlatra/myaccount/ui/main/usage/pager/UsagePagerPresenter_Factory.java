/*
 * Builds a UsagePagerPresenter from sixteen providers: the pager's view, toolbar view, interactor
 * and router, plus scheduling, string, language, configuration, analytics, delay, logging,
 * event-bus, demo-mode and session facades. The constructor or create stores the providers. get
 * sends them to the static provideInstance, which reads each one once and passes the values
 * positionally to the presenter's constructor. The presenter therefore receives three separate
 * analytics inputs: the general Analytics object and provider objects for usage and DataBytes
 * analytics. Nothing is cached, so every get call returns a new presenter.
 */
package com.evlatra.myaccount.ui.main.usage.pager;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.DelayFacade;
import rogers.platform.common.utils.DemoModeFacade;
import rogers.platform.common.utils.Logger;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class UsagePagerPresenter_Factory implements Factory<UsagePagerPresenter> {
  /**
   * The pager's view contract is separate from the toolbar view in the next field; the presenter
   * gets both as separate arguments.
   */
  public final Provider<UsagePagerContract.View> viewProvider;

  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  public final Provider<UsagePagerContract.Interactor> interactorProvider;

  public final Provider<UsagePagerContract.Router> routerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public final Provider<ConfigManager> configManagerProvider;

  /**
   * The general analytics object; the two fields that follow carry provider objects for
   * feature-specific analytics instead.
   */
  public final Provider<Analytics> analyticsProvider;

  /**
   * This field is a Provider of UsageAnalytics.Provider. Its get() yields the analytics provider
   * object, not the analytics themselves.
   */
  public final Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider;

  /**
   * Despite the shorter name, this field also holds a Provider of DataBytesAnalytics.Provider, not
   * of analytics directly.
   */
  public final Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider;

  public final Provider<DelayFacade> delayFacadeProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<EventBusFacade> eventBusFacadeProvider;

  public final Provider<DemoModeFacade> demoModeFacadeProvider;

  public final Provider<AppSession> appSessionProvider;

  /**
   * Only stores the providers; no dependency is produced until get is called.
   */
  public UsagePagerPresenter_Factory(Provider<UsagePagerContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<UsagePagerContract.Interactor> interactorProvider,
      Provider<UsagePagerContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider,
      Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider,
      Provider<DelayFacade> delayFacadeProvider, Provider<Logger> loggerProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<DemoModeFacade> demoModeFacadeProvider, Provider<AppSession> appSessionProvider) {
    this.viewProvider = viewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.configManagerProvider = configManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.usageAnalyticsProviderProvider = usageAnalyticsProviderProvider;
    this.dataBytesAnalyticsProvider = dataBytesAnalyticsProvider;
    this.delayFacadeProvider = delayFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
    this.demoModeFacadeProvider = demoModeFacadeProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public UsagePagerPresenter get() {
    // The argument order here, in create, in provideInstance and in the constructor must all
    // agree, since the sixteen values are passed positionally; for example,
    // usageAnalyticsProviderProvider is the tenth argument and dataBytesAnalyticsProvider the
    // eleventh in every one of them.
    return provideInstance(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, schedulerFacadeProvider, stringProviderProvider, languageFacadeProvider, configManagerProvider, analyticsProvider, usageAnalyticsProviderProvider, dataBytesAnalyticsProvider, delayFacadeProvider, loggerProvider, eventBusFacadeProvider, demoModeFacadeProvider, appSessionProvider);
  }

  /**
   * Equivalent to the constructor, returning the concrete factory type.
   */
  public static UsagePagerPresenter_Factory create(Provider<UsagePagerContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<UsagePagerContract.Interactor> interactorProvider,
      Provider<UsagePagerContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider,
      Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider,
      Provider<DelayFacade> delayFacadeProvider, Provider<Logger> loggerProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<DemoModeFacade> demoModeFacadeProvider, Provider<AppSession> appSessionProvider) {
    return new UsagePagerPresenter_Factory(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, schedulerFacadeProvider, stringProviderProvider, languageFacadeProvider, configManagerProvider, analyticsProvider, usageAnalyticsProviderProvider, dataBytesAnalyticsProvider, delayFacadeProvider, loggerProvider, eventBusFacadeProvider, demoModeFacadeProvider, appSessionProvider);
  }

  /**
   * Static, so callers that already hold the providers can build a presenter without a factory
   * instance.
   */
  public static UsagePagerPresenter provideInstance(Provider<UsagePagerContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<UsagePagerContract.Interactor> interactorProvider,
      Provider<UsagePagerContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider,
      Provider<DataBytesAnalytics.Provider> dataBytesAnalyticsProvider,
      Provider<DelayFacade> delayFacadeProvider, Provider<Logger> loggerProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<DemoModeFacade> demoModeFacadeProvider, Provider<AppSession> appSessionProvider) {
    // Providers are read left to right; if any get throws, the presenter is not constructed,
    // though the providers read before it have already done their work.
    return new UsagePagerPresenter(viewProvider.get(), toolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), schedulerFacadeProvider.get(), stringProviderProvider.get(), languageFacadeProvider.get(), configManagerProvider.get(), analyticsProvider.get(), usageAnalyticsProviderProvider.get(), dataBytesAnalyticsProvider.get(), delayFacadeProvider.get(), loggerProvider.get(), eventBusFacadeProvider.get(), demoModeFacadeProvider.get(), appSessionProvider.get());
  }
}
