/*
 * Returns an OrderTrackingAnalytics.Provider straight from
 * FeatureOrderTrackingModule.provideOrderTrackingAnalyticsProvider, which takes no arguments, so
 * this factory holds only the module and needs no injected providers.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.ordertracking.analytics.providers.OrderTrackingAnalytics;

/**
 * The produced type is the nested OrderTrackingAnalytics.Provider interface, which is distinct
 * from javax.inject.Provider.
 */
public final class FeatureOrderTrackingModule_ProvideOrderTrackingAnalyticsProviderFactory implements Factory<OrderTrackingAnalytics.Provider> {
  public final FeatureOrderTrackingModule module;

  public FeatureOrderTrackingModule_ProvideOrderTrackingAnalyticsProviderFactory(
      FeatureOrderTrackingModule module) {
    this.module = module;
  }

  @Override
  public OrderTrackingAnalytics.Provider get() {
    return provideInstance(module);
  }

  public static FeatureOrderTrackingModule_ProvideOrderTrackingAnalyticsProviderFactory create(
      FeatureOrderTrackingModule module) {
    return new FeatureOrderTrackingModule_ProvideOrderTrackingAnalyticsProviderFactory(module);
  }

  public static OrderTrackingAnalytics.Provider provideInstance(FeatureOrderTrackingModule module) {
    return provideOrderTrackingAnalyticsProvider(module);
  }

  public static OrderTrackingAnalytics.Provider provideOrderTrackingAnalyticsProvider(
      FeatureOrderTrackingModule instance) {
    // The module is called on each get(); a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideOrderTrackingAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
