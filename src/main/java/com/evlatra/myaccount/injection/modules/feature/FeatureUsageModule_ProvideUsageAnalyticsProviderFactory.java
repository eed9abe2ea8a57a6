/*
 * Routes get() through provideInstance to provideUsageAnalyticsProvider, which calls the module
 * and rejects a null result. The two static methods take the same argument and behave the same, so
 * either can be used without a factory object.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;

/**
 * Supplies UsageAnalytics.Provider from the module alone, with no dependencies. Each get() calls
 * the module method again.
 */
public final class FeatureUsageModule_ProvideUsageAnalyticsProviderFactory
    implements Factory<UsageAnalytics.Provider> {
  /**
   * Receives every call to provideUsageAnalyticsProvider; a null module fails only when get()
   * runs.
   */
  public final FeatureUsageModule featureUsageModule;

  public FeatureUsageModule_ProvideUsageAnalyticsProviderFactory(
      FeatureUsageModule featureUsageModule) {
    this.featureUsageModule = featureUsageModule;
  }

  @Override
  public UsageAnalytics.Provider get() {
    return provideInstance(featureUsageModule);
  }

  public static FeatureUsageModule_ProvideUsageAnalyticsProviderFactory create(
      FeatureUsageModule featureUsageModule) {
    return new FeatureUsageModule_ProvideUsageAnalyticsProviderFactory(featureUsageModule);
  }

  public static UsageAnalytics.Provider provideInstance(FeatureUsageModule instance) {
    return provideUsageAnalyticsProvider(instance);
  }

  public static UsageAnalytics.Provider provideUsageAnalyticsProvider(
      FeatureUsageModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideUsageAnalyticsProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
