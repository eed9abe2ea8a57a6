/*
 * Connects the module's temporary-suspension method to Dagger: get() forwards the module and its
 * three Providers to provideInstance, which resolves them and calls the static proxy, where a null
 * result from the module is rejected. The two static methods let a caller start from Providers or
 * from resolved values without a factory object.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.feature.usage.providers.TemporarySuspensionResultProvider;
import rogers.platform.service.api.sso.SsoProvider;

/**
 * Supplies a TemporarySuspensionResultProvider from SsoProvider, Analytics and
 * UsageAnalytics.Provider through the module. Nothing is cached, so each get() builds from freshly
 * resolved dependencies.
 */
public final class FeatureUsageModule_ProvideTemporarySuspensionResultProviderFactory
    implements Factory<TemporarySuspensionResultProvider> {
  /**
   * Receives every call to provideTemporarySuspensionResultProvider; it is stored without a null
   * check, so a null module fails only once get() runs.
   */
  public final FeatureUsageModule featureUsageModule;

  public final Provider<SsoProvider> ssoProviderProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider;

  /**
   * Stores the module and three Providers without calling them, so no SSO or analytics object is
   * created when the factory is built.
   */
  public FeatureUsageModule_ProvideTemporarySuspensionResultProviderFactory(
      FeatureUsageModule featureUsageModule,
      Provider<SsoProvider> ssoProviderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider) {
    this.featureUsageModule = featureUsageModule;
    this.ssoProviderProvider = ssoProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.usageAnalyticsProviderProvider = usageAnalyticsProviderProvider;
  }

  /**
   * Passes the Providers rather than values, so all three dependencies are resolved inside
   * provideInstance on each call.
   */
  @Override
  public TemporarySuspensionResultProvider get() {
    return provideInstance(
        featureUsageModule, ssoProviderProvider, analyticsProvider, usageAnalyticsProviderProvider);
  }

  /**
   * Returns a new factory over the given arguments, in the same order as the constructor.
   */
  public static FeatureUsageModule_ProvideTemporarySuspensionResultProviderFactory
      create(
          FeatureUsageModule featureUsageModule,
          Provider<SsoProvider> ssoProviderProvider,
          Provider<Analytics> analyticsProvider,
          Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider) {
    return new FeatureUsageModule_ProvideTemporarySuspensionResultProviderFactory(
        featureUsageModule, ssoProviderProvider, analyticsProvider, usageAnalyticsProviderProvider);
  }

  /**
   * Example: if the Analytics Provider throws, SsoProvider has already been resolved and its value
   * is dropped, while UsageAnalytics.Provider is never requested.
   */
  public static TemporarySuspensionResultProvider provideInstance(
      FeatureUsageModule instance,
      Provider<SsoProvider> ssoProviderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider) {
    // Resolution order is SsoProvider, then Analytics, then UsageAnalytics.Provider, matching the
    // module's parameters. If one throws, the later ones are skipped and the module is not called.
    return provideTemporarySuspensionResultProvider(
        instance, ssoProviderProvider.get(), analyticsProvider.get(), usageAnalyticsProviderProvider.get());
  }

  /** Proxies {@link FeatureUsageModule#provideTemporarySuspensionResultProvider(SsoProvider, Analytics, UsageAnalytics.Provider)}. */
  public static TemporarySuspensionResultProvider provideTemporarySuspensionResultProvider(
      FeatureUsageModule instance,
      SsoProvider ssoProvider,
      Analytics analytics,
      UsageAnalytics.Provider usageAnalyticsProvider) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideTemporarySuspensionResultProvider(ssoProvider, analytics, usageAnalyticsProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
