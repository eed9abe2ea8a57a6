/*
 * Exposes the PPCAnalytics.Provider that FeaturePPCModule.providePPCAnalyticsProvider returns,
 * with no dependencies beyond the module. get reaches the module through provideInstance and the
 * proxy method, and the proxy rejects a null result.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.ppc.analytics.provider.PPCAnalytics;

public final class FeaturePPCModule_ProvidePPCAnalyticsProviderFactory
    implements Factory<PPCAnalytics.Provider> {
  public final FeaturePPCModule module;

  public FeaturePPCModule_ProvidePPCAnalyticsProviderFactory(FeaturePPCModule module) {
    this.module = module;
  }

  @Override
public PPCAnalytics.Provider get() {
    // Each call asks the module again, since no instance is kept here.
    return provideInstance(module);
  }

  public static FeaturePPCModule_ProvidePPCAnalyticsProviderFactory create(FeaturePPCModule module) {
    return new FeaturePPCModule_ProvidePPCAnalyticsProviderFactory(module);
  }

  public static PPCAnalytics.Provider provideInstance(FeaturePPCModule module) {
    return proxyProvidePPCAnalyticsProvider(module);
  }

  public static PPCAnalytics.Provider proxyProvidePPCAnalyticsProvider(FeaturePPCModule instance) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePPCAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
