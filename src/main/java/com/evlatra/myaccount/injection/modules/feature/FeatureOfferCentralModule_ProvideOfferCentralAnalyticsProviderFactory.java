/*
 * Supplies OfferCentralAnalytics.Provider from FeatureOfferCentralModule with no other dependency:
 * get() passes through provideInstance to the static provideOfferCentralAnalyticsProvider, which
 * calls the module and turns a null result into a NullPointerException with the given message.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.offercentral.analytics.providers.OfferCentralAnalytics;

public final class FeatureOfferCentralModule_ProvideOfferCentralAnalyticsProviderFactory implements Factory<OfferCentralAnalytics.Provider> {
  public final FeatureOfferCentralModule module;

  public FeatureOfferCentralModule_ProvideOfferCentralAnalyticsProviderFactory(
      FeatureOfferCentralModule module) {
    this.module = module;
  }

  @Override
  public OfferCentralAnalytics.Provider get() {
    return provideInstance(module);
  }

  public static FeatureOfferCentralModule_ProvideOfferCentralAnalyticsProviderFactory create(
      FeatureOfferCentralModule module) {
    return new FeatureOfferCentralModule_ProvideOfferCentralAnalyticsProviderFactory(module);
  }

  public static OfferCentralAnalytics.Provider provideInstance(FeatureOfferCentralModule module) {
    return provideOfferCentralAnalyticsProvider(module);
  }

  public static OfferCentralAnalytics.Provider provideOfferCentralAnalyticsProvider(
      FeatureOfferCentralModule instance) {
    // Runs on each get(), because no previous result is kept; a null from the module is caught
    // here, not where the provider is injected.
    return Preconditions.checkNotNull(instance.provideOfferCentralAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
