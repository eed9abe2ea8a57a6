/*
 * Connects the module's survey-flow method to Dagger: get() forwards the module and both Providers
 * to provideInstance, which resolves Analytics and UsageAnalytics.Provider and hands them to
 * providePpcSurveyFlowProvider, where the module's result is null-checked.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.feature.usage.providers.PpcSurveyFlowProvider;

/**
 * Builds a PpcSurveyFlowProvider from Analytics and UsageAnalytics.Provider through the module. No
 * instance is held, so each get() returns whatever the module produces on that call.
 */
public final class FeatureUsageModule_ProvidePpcSurveyFlowProviderFactory
    implements Factory<PpcSurveyFlowProvider> {
  /**
   * Target of every call; it is stored without a null check, so a null module shows up as a
   * NullPointerException on the first get().
   */
  public final FeatureUsageModule featureUsageModule;

  public final Provider<Analytics> analyticsProvider;

  /**
   * Its get() yields a UsageAnalytics.Provider, which is passed whole to the module method, hence
   * a Provider whose element type is itself a provider.
   */
  public final Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider;

  public FeatureUsageModule_ProvidePpcSurveyFlowProviderFactory(
      FeatureUsageModule featureUsageModule,
      Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider) {
    this.featureUsageModule = featureUsageModule;
    this.analyticsProvider = analyticsProvider;
    this.usageAnalyticsProviderProvider = usageAnalyticsProviderProvider;
  }

  @Override
  public PpcSurveyFlowProvider get() {
    return provideInstance(featureUsageModule, analyticsProvider, usageAnalyticsProviderProvider);
  }

  /**
   * Builds a new factory holding the given module and Providers; nothing is resolved until get()
   * is called.
   */
  public static FeatureUsageModule_ProvidePpcSurveyFlowProviderFactory create(
      FeatureUsageModule featureUsageModule,
      Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider) {
    return new FeatureUsageModule_ProvidePpcSurveyFlowProviderFactory(
        featureUsageModule, analyticsProvider, usageAnalyticsProviderProvider);
  }

  public static PpcSurveyFlowProvider provideInstance(
      FeatureUsageModule instance,
      Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider) {
    // Analytics is requested before UsageAnalytics.Provider. If the first throws, the second is
    // never asked for.
    return providePpcSurveyFlowProvider(
        instance, analyticsProvider.get(), usageAnalyticsProviderProvider.get());
  }

  /** Proxies {@link FeatureUsageModule#providePpcSurveyFlowProvider(Analytics, UsageAnalytics.Provider)}. */
  public static PpcSurveyFlowProvider providePpcSurveyFlowProvider(
      FeatureUsageModule instance,
      Analytics analytics,
      UsageAnalytics.Provider usageAnalyticsProvider) {
    // A null from the module becomes a NullPointerException with this message, so get() either
    // returns a non-null value or throws.
    return Preconditions.checkNotNull(
        instance.providePpcSurveyFlowProvider(analytics, usageAnalyticsProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
