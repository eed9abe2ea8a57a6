/*
 * Exposes FeatureUsageModule's data-bytes analytics provider through Dagger's Factory interface.
 * The instance get() and the static provideInstance both end in provideDataBytesAnalyticsProvider,
 * which invokes the module and null-checks its result. Code that already holds a module can call
 * the static methods directly without creating a factory.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics;

/**
 * Supplies DataBytesAnalytics.Provider from FeatureUsageModule with no dependencies. Each get()
 * calls the module again, because nothing is cached.
 */
public final class FeatureUsageModule_ProvideDataBytesAnalyticsProviderFactory
    implements Factory<DataBytesAnalytics.Provider> {
  /**
   * The module is held as given; a null module surfaces only when get() invokes a method on it.
   */
  public final FeatureUsageModule module;

  public FeatureUsageModule_ProvideDataBytesAnalyticsProviderFactory(FeatureUsageModule module) {
    this.module = module;
  }

  @Override
  public DataBytesAnalytics.Provider get() {
    return provideInstance(module);
  }

  public static FeatureUsageModule_ProvideDataBytesAnalyticsProviderFactory create(
      FeatureUsageModule module) {
    return new FeatureUsageModule_ProvideDataBytesAnalyticsProviderFactory(module);
  }

  public static DataBytesAnalytics.Provider provideInstance(FeatureUsageModule module) {
    return provideDataBytesAnalyticsProvider(module);
  }

  public static DataBytesAnalytics.Provider provideDataBytesAnalyticsProvider(
      FeatureUsageModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDataBytesAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
