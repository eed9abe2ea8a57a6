/*
 * Supplies a FiveGHIAnalytics.Provider by calling the module's provideFiveGHIAnalyticsProvider,
 * which takes no inputs. get(), provideInstance and the static provide method form a straight
 * chain down to that single call, and each get() runs it again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.prilano.platform.feature.fiveghi.analytics.provider.FiveGHIAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureFiveGhiModule_ProvideFiveGHIAnalyticsProviderFactory implements Factory<FiveGHIAnalytics.Provider> {
  public final FeatureFiveGhiModule module;

  public FeatureFiveGhiModule_ProvideFiveGHIAnalyticsProviderFactory(
      FeatureFiveGhiModule module) {
    this.module = module;
  }

  @Override
  public FiveGHIAnalytics.Provider get() {
    return provideInstance(module);
  }

  public static FeatureFiveGhiModule_ProvideFiveGHIAnalyticsProviderFactory create(
      FeatureFiveGhiModule module) {
    return new FeatureFiveGhiModule_ProvideFiveGHIAnalyticsProviderFactory(module);
  }

  public static FiveGHIAnalytics.Provider provideInstance(FeatureFiveGhiModule module) {
    return provideFiveGHIAnalyticsProvider(module);
  }

  public static FiveGHIAnalytics.Provider provideFiveGHIAnalyticsProvider(
      FeatureFiveGhiModule instance) {
    // A null result from the module makes checkNotNull throw a NullPointerException carrying this
    // message instead of returning null.
    return Preconditions.checkNotNull(instance.provideFiveGHIAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
