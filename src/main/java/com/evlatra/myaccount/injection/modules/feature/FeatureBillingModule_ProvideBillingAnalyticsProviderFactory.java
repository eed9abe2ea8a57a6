/*
 * Supplies the billing analytics provider to a Dagger graph. get() goes through provideInstance to
 * FeatureBillingModule.provideBillingAnalyticsProvider, which is checked for null.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.billing.analytics.providers.BillingAnalytics;

public final class FeatureBillingModule_ProvideBillingAnalyticsProviderFactory
    implements Factory<BillingAnalytics.Provider> {
  /**
   * This is the sole input and is kept unchanged for the factory's life.
   */
  public final FeatureBillingModule module;

  public FeatureBillingModule_ProvideBillingAnalyticsProviderFactory(FeatureBillingModule module) {
    this.module = module;
  }

  @Override
  public BillingAnalytics.Provider get() {
    // The module is asked again on every call, since no instance is cached here.
    return provideInstance(module);
  }

  public static FeatureBillingModule_ProvideBillingAnalyticsProviderFactory create(
      FeatureBillingModule module) {
    return new FeatureBillingModule_ProvideBillingAnalyticsProviderFactory(module);
  }

  public static BillingAnalytics.Provider provideInstance(FeatureBillingModule module) {
    return provideBillingAnalyticsProvider(module);
  }

  public static BillingAnalytics.Provider provideBillingAnalyticsProvider(
      FeatureBillingModule instance) {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideBillingAnalyticsProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
