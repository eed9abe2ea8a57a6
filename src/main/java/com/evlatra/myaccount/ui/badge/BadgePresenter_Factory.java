/*
 * Builds a BadgePresenter from nineteen dependencies, each held as a provider in a public final
 * field. They cover the badge screen's own view, interactor, router and mode contracts plus shared
 * scheduling, text, analytics, configuration, preference, language, deep-link and loading
 * services. The constructor and create only store the providers; get() passes them to the static
 * provideInstance, which resolves each one once and hands the values to the BadgePresenter
 * constructor by position. A new presenter is built on every get() call, since nothing here keeps
 * the result.
 */
package com.evlatra.myaccount.ui.badge;

import com.evlatra.myaccount.injection.facades.AccountSelectorFacade;
import com.prilano.platform.nonsim.AccessoriesFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.DemoModeFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.feature.internet.analytics.providers.InternetUsageAnalytics;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.eas.EasEndPoints;

public final class BadgePresenter_Factory implements Factory<BadgePresenter> {
  /**
   * The view, interactor and router providers are the first three constructor arguments, and
   * provideInstance depends on that positional order being kept.
   */
  public final Provider<BadgeContract.View> badgeViewProvider;

  public final Provider<BadgeContract.Interactor> badgeInteractorProvider;

  public final Provider<BadgeContract.Router> badgeRouterProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  /**
   * Named stringProvider because the injected type is itself StringProvider; the field is still a
   * javax.inject Provider wrapping it, and get() on it yields the StringProvider.
   */
  public final Provider<StringProvider> stringProvider;

  public final Provider<SpannableFacade> spannableFacadeProvider;

  /**
   * The BadgeContract.Mode binding is produced by the ProvideBadgeModeFactory in the injection
   * modules package, which asks the module to derive it from the BadgeFragment and rejects a null
   * result.
   */
  public final Provider<BadgeContract.Mode> badgeModeProvider;

  public final Provider<AccessoriesFacade> accessoriesFacadeProvider;

  public final Provider<AccountSelectorFacade> accountSelectorFacadeProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * The word Provider appears twice in this type: the outer one is javax.inject, the inner one is
   * the nested Provider type declared in UsageAnalytics, which is what the presenter receives.
   */
  public final Provider<UsageAnalytics.Provider> usageAnalyticsProvider;

  /**
   * Same double meaning as the usage analytics field: get() returns an
   * InternetUsageAnalytics.Provider, not a javax.inject Provider.
   */
  public final Provider<InternetUsageAnalytics.Provider> internetUsageAnalyticsProvider;

  public final Provider<ConfigEasFacade> configEasFacadeProvider;

  public final Provider<DemoModeFacade> demoModeFacadeProvider;

  public final Provider<PreferenceFacade> preferenceFacadeProvider;

  public final Provider<EasEndPoints> easEndPointsProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  /**
   * Stores the providers only; none is resolved here, so building the factory never creates a
   * presenter dependency.
   */
  public BadgePresenter_Factory(Provider<BadgeContract.View> badgeViewProvider,
      Provider<BadgeContract.Interactor> badgeInteractorProvider,
      Provider<BadgeContract.Router> badgeRouterProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<StringProvider> stringProvider,
      Provider<SpannableFacade> spannableFacadeProvider, Provider<BadgeContract.Mode> badgeModeProvider,
      Provider<AccessoriesFacade> accessoriesFacadeProvider,
      Provider<AccountSelectorFacade> accountSelectorFacadeProvider, Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProvider,
      Provider<InternetUsageAnalytics.Provider> internetUsageAnalyticsProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider, Provider<DemoModeFacade> demoModeFacadeProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider, Provider<EasEndPoints> easEndPointsProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<LoadingHandler> loadingHandlerProvider) {
    this.badgeViewProvider = badgeViewProvider;
    this.badgeInteractorProvider = badgeInteractorProvider;
    this.badgeRouterProvider = badgeRouterProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.stringProvider = stringProvider;
    this.spannableFacadeProvider = spannableFacadeProvider;
    this.badgeModeProvider = badgeModeProvider;
    this.accessoriesFacadeProvider = accessoriesFacadeProvider;
    this.accountSelectorFacadeProvider = accountSelectorFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.usageAnalyticsProvider = usageAnalyticsProvider;
    this.internetUsageAnalyticsProvider = internetUsageAnalyticsProvider;
    this.configEasFacadeProvider = configEasFacadeProvider;
    this.demoModeFacadeProvider = demoModeFacadeProvider;
    this.preferenceFacadeProvider = preferenceFacadeProvider;
    this.easEndPointsProvider = easEndPointsProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
  }

  @Override
  public BadgePresenter get() {
    // Passing the fields through the static method means the same construction path serves this
    // instance and any caller that holds the providers but no factory.
    return provideInstance(badgeViewProvider, badgeInteractorProvider, badgeRouterProvider, schedulerFacadeProvider, stringProvider, spannableFacadeProvider, badgeModeProvider, accessoriesFacadeProvider, accountSelectorFacadeProvider, analyticsProvider, usageAnalyticsProvider, internetUsageAnalyticsProvider, configEasFacadeProvider, demoModeFacadeProvider, preferenceFacadeProvider, easEndPointsProvider, languageFacadeProvider, deeplinkHandlerProvider, loadingHandlerProvider);
  }

  /**
   * Interchangeable with the constructor and likewise resolves nothing; its parameter list must
   * stay in the same order as the constructor's.
   */
  public static BadgePresenter_Factory create(Provider<BadgeContract.View> badgeViewProvider,
      Provider<BadgeContract.Interactor> badgeInteractorProvider,
      Provider<BadgeContract.Router> badgeRouterProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<StringProvider> stringProvider,
      Provider<SpannableFacade> spannableFacadeProvider, Provider<BadgeContract.Mode> badgeModeProvider,
      Provider<AccessoriesFacade> accessoriesFacadeProvider,
      Provider<AccountSelectorFacade> accountSelectorFacadeProvider, Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProvider,
      Provider<InternetUsageAnalytics.Provider> internetUsageAnalyticsProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider, Provider<DemoModeFacade> demoModeFacadeProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider, Provider<EasEndPoints> easEndPointsProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<LoadingHandler> loadingHandlerProvider) {
    return new BadgePresenter_Factory(badgeViewProvider, badgeInteractorProvider, badgeRouterProvider, schedulerFacadeProvider, stringProvider, spannableFacadeProvider, badgeModeProvider, accessoriesFacadeProvider, accountSelectorFacadeProvider, analyticsProvider, usageAnalyticsProvider, internetUsageAnalyticsProvider, configEasFacadeProvider, demoModeFacadeProvider, preferenceFacadeProvider, easEndPointsProvider, languageFacadeProvider, deeplinkHandlerProvider, loadingHandlerProvider);
  }

  public static BadgePresenter provideInstance(Provider<BadgeContract.View> badgeViewProvider,
      Provider<BadgeContract.Interactor> badgeInteractorProvider,
      Provider<BadgeContract.Router> badgeRouterProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<StringProvider> stringProvider,
      Provider<SpannableFacade> spannableFacadeProvider, Provider<BadgeContract.Mode> badgeModeProvider,
      Provider<AccessoriesFacade> accessoriesFacadeProvider,
      Provider<AccountSelectorFacade> accountSelectorFacadeProvider, Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProvider,
      Provider<InternetUsageAnalytics.Provider> internetUsageAnalyticsProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider, Provider<DemoModeFacade> demoModeFacadeProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider, Provider<EasEndPoints> easEndPointsProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<LoadingHandler> loadingHandlerProvider) {
    // Argument order must match BadgePresenter's constructor exactly. Providers are resolved left
    // to right, so if the view provider throws, none of the remaining eighteen are requested.
    // Adding a presenter dependency means adding a field, a constructor parameter, a create
    // parameter and a provideInstance parameter here, each in the same position.
    return new BadgePresenter(badgeViewProvider.get(), badgeInteractorProvider.get(), badgeRouterProvider.get(), schedulerFacadeProvider.get(), stringProvider.get(), spannableFacadeProvider.get(), badgeModeProvider.get(), accessoriesFacadeProvider.get(), accountSelectorFacadeProvider.get(), analyticsProvider.get(), usageAnalyticsProvider.get(), internetUsageAnalyticsProvider.get(), configEasFacadeProvider.get(), demoModeFacadeProvider.get(), preferenceFacadeProvider.get(), easEndPointsProvider.get(), languageFacadeProvider.get(), deeplinkHandlerProvider.get(), loadingHandlerProvider.get());
  }
}
