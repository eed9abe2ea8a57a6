/*
 * Supplies MoreAnalytics.Provider by calling moreAnalyticsProvider on the held FeatureMoreModule:
 * get(), provideInstance and the static method form one chain that takes no input besides the
 * module, and a null return becomes a NullPointerException.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.more.analytics.providers.MoreAnalytics;

public final class FeatureMoreModule_MoreAnalyticsProviderFactory implements Factory<MoreAnalytics.Provider> {
  public final FeatureMoreModule module;

  public FeatureMoreModule_MoreAnalyticsProviderFactory(FeatureMoreModule module) {
    this.module = module;
  }

  @Override
  public MoreAnalytics.Provider get() {
    return provideInstance(module);
  }

  public static FeatureMoreModule_MoreAnalyticsProviderFactory create(FeatureMoreModule module) {
    return new FeatureMoreModule_MoreAnalyticsProviderFactory(module);
  }

  public static MoreAnalytics.Provider provideInstance(FeatureMoreModule module) {
    return moreAnalyticsProvider(module);
  }

  public static MoreAnalytics.Provider moreAnalyticsProvider(FeatureMoreModule instance) {
    // Runs on every get(), because nothing here stores the returned provider.
    return Preconditions.checkNotNull(instance.moreAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
