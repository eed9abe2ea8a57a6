package com.evlatra.myaccount.ui.main.usage.pager;

import dagger.MembersInjector;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics$Provider;
import rogers.platform.service.akamai.manager.config.ConfigManager;

/**
 * UsagePagerFragment is injected only through injectInject, so all seven dependencies reach the
 * fragment together in one call.
 */
public final class UsagePagerFragment_MembersInjector implements MembersInjector<UsagePagerFragment> {
  @Override
  public void injectMembers(final UsagePagerFragment instance) {
  }

  public static void injectInject(final UsagePagerFragment instance,
      final UsagePagerContract$Presenter presenter,
      final UsageDeeplinkStep usageDeeplinkStep,
      final StringProvider stringProvider, final Analytics analytics,
      final UsageAnalytics$Provider usageAnalyticsProvider,
      final EventBusFacade eventBusFacade, final ConfigManager configManager) {
    // Arguments pass positionally. Their order must match the parameters of
    // UsagePagerFragment.inject.
    instance.inject(presenter, usageDeeplinkStep, stringProvider, analytics, usageAnalyticsProvider, eventBusFacade, configManager);
  }
}
