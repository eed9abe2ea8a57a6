/*
 * Supplies the BpoOfferAnalytics.Provider by calling the BPO offers module's no-argument
 * provideBpoOffersAnalyticsProvider method on each get(). It has no other dependencies and caches
 * nothing.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.bpo.analytics.providers.BpoOfferAnalytics;

/**
 * The bound type is the nested Provider of BpoOfferAnalytics, not javax.inject.Provider; the two
 * share only a simple name.
 */
public final class FeatureBpoOffersModule_ProvideBpoOffersAnalyticsProviderFactory implements Factory<BpoOfferAnalytics.Provider> {
  public final FeatureBpoOffersModule module;

  public FeatureBpoOffersModule_ProvideBpoOffersAnalyticsProviderFactory(
      FeatureBpoOffersModule module) {
    this.module = module;
  }

  @Override
  public BpoOfferAnalytics.Provider get() {
    return provideInstance(module);
  }

  public static FeatureBpoOffersModule_ProvideBpoOffersAnalyticsProviderFactory create(
      FeatureBpoOffersModule module) {
    return new FeatureBpoOffersModule_ProvideBpoOffersAnalyticsProviderFactory(module);
  }

  public static BpoOfferAnalytics.Provider provideInstance(FeatureBpoOffersModule module) {
    return provideBpoOffersAnalyticsProvider(module);
  }

  public static BpoOfferAnalytics.Provider provideBpoOffersAnalyticsProvider(
      FeatureBpoOffersModule instance) {
    // A null analytics provider fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideBpoOffersAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
