/*
 * Supplies a UsageDetailsItemDecorationProvider on each get() by calling the no-argument
 * FeatureUsageModule.provideUsageDetailsItemDecorationProvider() through provideInstance() and the
 * static provide method.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.ui.overview.overview.providers.UsageDetailsItemDecorationProvider;

public final class FeatureUsageModule_ProvideUsageDetailsItemDecorationProviderFactory implements Factory<UsageDetailsItemDecorationProvider> {
  public final FeatureUsageModule module;

  public FeatureUsageModule_ProvideUsageDetailsItemDecorationProviderFactory(FeatureUsageModule module) {
    this.module = module;
  }

  @Override
  public UsageDetailsItemDecorationProvider get() {
    UsageDetailsItemDecorationProvider provider = provideInstance(module);
    return provider;
  }

  public static FeatureUsageModule_ProvideUsageDetailsItemDecorationProviderFactory create(
      FeatureUsageModule module) {
    return new FeatureUsageModule_ProvideUsageDetailsItemDecorationProviderFactory(module);
  }

  public static UsageDetailsItemDecorationProvider provideInstance(FeatureUsageModule module) {
    return provideUsageDetailsItemDecorationProvider(module);
  }

  public static UsageDetailsItemDecorationProvider provideUsageDetailsItemDecorationProvider(
      FeatureUsageModule instance) {
    // A non-null result from the module is returned as is; a null makes checkNotNull throw
    // NullPointerException, so callers never receive null. No instance is kept, so each get() asks
    // the module again.
    return Preconditions.checkNotNull(instance.provideUsageDetailsItemDecorationProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
