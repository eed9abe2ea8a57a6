/*
 * Supplies an InternetUsageAnalytics.Provider by calling the module's
 * provideInternetUsageAnalyticsProvider, which needs no inputs. get(), provideInstance and the
 * static provide method pass the module straight through to that call, and it runs again on every
 * get().
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.internet.analytics.providers.InternetUsageAnalytics;

public final class FeatureInternetModule_ProvideInternetUsageAnalyticsProviderFactory implements Factory<InternetUsageAnalytics.Provider> {
  public final FeatureInternetModule module;

  public FeatureInternetModule_ProvideInternetUsageAnalyticsProviderFactory(
      FeatureInternetModule module) {
    this.module = module;
  }

  @Override
  public InternetUsageAnalytics.Provider get() {
    return provideInstance(module);
  }

  public static FeatureInternetModule_ProvideInternetUsageAnalyticsProviderFactory create(
      FeatureInternetModule module) {
    return new FeatureInternetModule_ProvideInternetUsageAnalyticsProviderFactory(module);
  }

  public static InternetUsageAnalytics.Provider provideInstance(FeatureInternetModule module) {
    return provideInternetUsageAnalyticsProvider(module);
  }

  public static InternetUsageAnalytics.Provider provideInternetUsageAnalyticsProvider(
      FeatureInternetModule instance) {
    // A null analytics provider from the module makes checkNotNull throw a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideInternetUsageAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
