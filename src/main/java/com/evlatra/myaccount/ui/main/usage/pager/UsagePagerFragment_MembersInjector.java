/*
 * Supplies an existing UsagePagerFragment with its seven dependencies. A caller builds the
 * injector from the providers, then calls injectMembers for each fragment. That call reads every
 * provider once, in declaration order, and passes all the values in a single call to the
 * fragment's inject method. Unlike the injector for UsageFragment, it writes no field directly;
 * everything goes through inject. The static injectInject lets values already in hand be passed in
 * without providers.
 */
package com.evlatra.myaccount.ui.main.usage.pager;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class UsagePagerFragment_MembersInjector implements MembersInjector<UsagePagerFragment> {
  private final Provider<UsagePagerContract.Presenter> presenterProvider;

  private final Provider<UsageDeeplinkStep> usageDeeplinkStepProvider;

  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Each value from this provider is itself a UsageAnalytics.Provider object, so injection hands
   * the fragment that provider object rather than analytics data.
   */
  private final Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider;

  private final Provider<EventBusFacade> eventBusFacadeProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * Only stores the providers; none is read until injectMembers is called.
   */
  public UsagePagerFragment_MembersInjector(Provider<UsagePagerContract.Presenter> presenterProvider,
      Provider<UsageDeeplinkStep> usageDeeplinkStepProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.usageDeeplinkStepProvider = usageDeeplinkStepProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.usageAnalyticsProviderProvider = usageAnalyticsProviderProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<UsagePagerFragment> create(Provider<UsagePagerContract.Presenter> presenterProvider,
      Provider<UsageDeeplinkStep> usageDeeplinkStepProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new UsagePagerFragment_MembersInjector(presenterProvider, usageDeeplinkStepProvider, stringProviderProvider, analyticsProvider, usageAnalyticsProviderProvider, eventBusFacadeProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(UsagePagerFragment instance) {
    // All seven get calls complete before inject is entered, so if any provider throws, the
    // fragment receives none of the values.
    injectInject(instance, presenterProvider.get(), usageDeeplinkStepProvider.get(), stringProviderProvider.get(), analyticsProvider.get(), usageAnalyticsProviderProvider.get(), eventBusFacadeProvider.get(), configManagerProvider.get());
  }

  public static void injectInject(final UsagePagerFragment instance,
      final UsagePagerContract.Presenter presenter,
      final UsageDeeplinkStep usageDeeplinkStep,
      final StringProvider stringProvider, final Analytics analytics,
      final UsageAnalytics.Provider usageAnalyticsProvider,
      final EventBusFacade eventBusFacade, final ConfigManager configManager) {
    // The order here must match inject's parameter order, since the values are passed
    // positionally.
    instance.inject(presenter, usageDeeplinkStep, stringProvider, analytics, usageAnalyticsProvider, eventBusFacade, configManager);
  }
}
