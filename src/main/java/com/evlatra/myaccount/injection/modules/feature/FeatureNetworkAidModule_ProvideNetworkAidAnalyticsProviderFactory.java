/*
 * Supplies NetworkAidAnalytics.Provider by asking FeatureNetworkAidModule for it, with no other
 * input: get() goes through provideInstance to the static provideNetworkAidAnalyticsProvider,
 * which calls the module and turns a null result into a NullPointerException.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.networkaid.analytics.NetworkAidAnalytics;

public final class FeatureNetworkAidModule_ProvideNetworkAidAnalyticsProviderFactory implements Factory<NetworkAidAnalytics.Provider> {
  /**
   * The only state, set once by the constructor; each get() reads it and calls the module again,
   * because nothing is cached.
   */
  public final FeatureNetworkAidModule module;

  public FeatureNetworkAidModule_ProvideNetworkAidAnalyticsProviderFactory(
      FeatureNetworkAidModule module) {
    this.module = module;
  }

  @Override
  public NetworkAidAnalytics.Provider get() {
    return provideInstance(module);
  }

  public static FeatureNetworkAidModule_ProvideNetworkAidAnalyticsProviderFactory create(
      FeatureNetworkAidModule module) {
    return new FeatureNetworkAidModule_ProvideNetworkAidAnalyticsProviderFactory(module);
  }

  public static NetworkAidAnalytics.Provider provideInstance(FeatureNetworkAidModule module) {
    return provideNetworkAidAnalyticsProvider(module);
  }

  public static NetworkAidAnalytics.Provider provideNetworkAidAnalyticsProvider(
      FeatureNetworkAidModule instance) {
    return Preconditions.checkNotNull(instance.provideNetworkAidAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
