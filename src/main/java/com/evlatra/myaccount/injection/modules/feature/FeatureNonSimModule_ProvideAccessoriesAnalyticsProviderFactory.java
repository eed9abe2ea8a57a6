/*
 * Supplies AccessoriesAnalytics.Provider from FeatureNonSimModule with no other dependency: get()
 * passes through provideInstance to the static provideAccessoriesAnalyticsProvider, which calls
 * the module and throws NullPointerException with the given message if it returns null.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.prilano.platform.nonsim.analytics.providers.AccessoriesAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureNonSimModule_ProvideAccessoriesAnalyticsProviderFactory implements Factory<AccessoriesAnalytics.Provider> {
  public final FeatureNonSimModule module;

  public FeatureNonSimModule_ProvideAccessoriesAnalyticsProviderFactory(FeatureNonSimModule module) {
    this.module = module;
  }

  @Override
  public AccessoriesAnalytics.Provider get() {
    return provideInstance(module);
  }

  public static FeatureNonSimModule_ProvideAccessoriesAnalyticsProviderFactory create(
      FeatureNonSimModule module) {
    return new FeatureNonSimModule_ProvideAccessoriesAnalyticsProviderFactory(module);
  }

  public static AccessoriesAnalytics.Provider provideInstance(FeatureNonSimModule module) {
    return provideAccessoriesAnalyticsProvider(module);
  }

  public static AccessoriesAnalytics.Provider provideAccessoriesAnalyticsProvider(
      FeatureNonSimModule instance) {
    // Called again on each get(), since the factory keeps no reference to a previous result.
    return Preconditions.checkNotNull(instance.provideAccessoriesAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
