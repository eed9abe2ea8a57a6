/*
 * Supplies a PpcAbandonFlowProvider that FeatureUsageModule builds from Analytics and a
 * UsageAnalytics.Provider. Those two inputs are held as javax.inject Providers and resolved in
 * provideInstance on every get(), and the static providePpcAbandonFlowProvider then calls the
 * module and rejects a null result.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.feature.usage.providers.PpcAbandonFlowProvider;

public final class FeatureUsageModule_ProvidePpcAbandonFlowProviderFactory implements Factory<PpcAbandonFlowProvider> {
  public final FeatureUsageModule module;

  public final Provider<Analytics> analytics;

  /**
   * A javax.inject Provider of UsageAnalytics.Provider; its get() yields the
   * UsageAnalytics.Provider object, which is passed to the module as is.
   */
  public final Provider<UsageAnalytics.Provider> usageAnalyticsProvider;

  public FeatureUsageModule_ProvidePpcAbandonFlowProviderFactory(FeatureUsageModule module,
      Provider<Analytics> analytics, Provider<UsageAnalytics.Provider> usageAnalyticsProvider) {
    this.module = module;
    this.analytics = analytics;
    this.usageAnalyticsProvider = usageAnalyticsProvider;
  }

  @Override
  public PpcAbandonFlowProvider get() {
    return provideInstance(module, analytics, usageAnalyticsProvider);
  }

  public static FeatureUsageModule_ProvidePpcAbandonFlowProviderFactory create(
      FeatureUsageModule module, Provider<Analytics> analytics,
      Provider<UsageAnalytics.Provider> usageAnalyticsProvider) {
    return new FeatureUsageModule_ProvidePpcAbandonFlowProviderFactory(module, analytics, usageAnalyticsProvider);
  }

  public static PpcAbandonFlowProvider provideInstance(FeatureUsageModule module,
      Provider<Analytics> analytics, Provider<UsageAnalytics.Provider> usageAnalyticsProvider) {
    // analytics is resolved before usageAnalyticsProvider; a failure in either stops the module
    // from being called.
    return providePpcAbandonFlowProvider(module, analytics.get(), usageAnalyticsProvider.get());
  }

  public static PpcAbandonFlowProvider providePpcAbandonFlowProvider(
      FeatureUsageModule instance, Analytics analytics,
      UsageAnalytics.Provider usageAnalyticsProvider) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePpcAbandonFlowProvider(analytics, usageAnalyticsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
