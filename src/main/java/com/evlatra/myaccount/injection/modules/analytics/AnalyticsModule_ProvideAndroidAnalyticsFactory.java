/*
 * Supplies AndroidAnalytics by combining an OmnitureAnalytics and a BrazeAnalytics instance
 * through AnalyticsModule.provideAndroidAnalytics. On each get(), the two providers are resolved,
 * Omniture first, and the module result is checked for null before being returned. The Analytics
 * factory in this package takes a Provider<AndroidAnalytics>, so this factory's value can feed
 * that one.
 */
package com.evlatra.myaccount.injection.modules.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.analytics.AndroidAnalytics;
import rogers.platform.sdk.braze.BrazeAnalytics;
import rogers.platform.sdk.omniture.OmnitureAnalytics;

public final class AnalyticsModule_ProvideAndroidAnalyticsFactory implements Factory<AndroidAnalytics> {
  public final AnalyticsModule module;

  public final Provider<OmnitureAnalytics> omnitureAnalyticsProvider;

  public final Provider<BrazeAnalytics> brazeAnalyticsProvider;

  /**
   * Keeps both providers unresolved until get() or provideInstance runs.
   */
  public AnalyticsModule_ProvideAndroidAnalyticsFactory(AnalyticsModule module,
      Provider<OmnitureAnalytics> omnitureAnalyticsProvider,
      Provider<BrazeAnalytics> brazeAnalyticsProvider) {
    this.module = module;
    this.omnitureAnalyticsProvider = omnitureAnalyticsProvider;
    this.brazeAnalyticsProvider = brazeAnalyticsProvider;
  }

  @Override
  public AndroidAnalytics get() {
    return provideInstance(module, omnitureAnalyticsProvider, brazeAnalyticsProvider);
  }

  public static AnalyticsModule_ProvideAndroidAnalyticsFactory create(AnalyticsModule module,
      Provider<OmnitureAnalytics> omnitureAnalyticsProvider,
      Provider<BrazeAnalytics> brazeAnalyticsProvider) {
    return new AnalyticsModule_ProvideAndroidAnalyticsFactory(module, omnitureAnalyticsProvider, brazeAnalyticsProvider);
  }

  public static AndroidAnalytics provideInstance(AnalyticsModule module,
      Provider<OmnitureAnalytics> omnitureAnalyticsProvider,
      Provider<BrazeAnalytics> brazeAnalyticsProvider) {
    // Argument order fixes evaluation order: omnitureAnalyticsProvider.get() runs before
    // brazeAnalyticsProvider.get(), and an exception from the first skips the second.
    return provideAndroidAnalytics(module, omnitureAnalyticsProvider.get(), brazeAnalyticsProvider.get());
  }

  public static AndroidAnalytics provideAndroidAnalytics(AnalyticsModule instance,
      OmnitureAnalytics omnitureAnalytics, BrazeAnalytics brazeAnalytics) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAndroidAnalytics(omnitureAnalytics, brazeAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
