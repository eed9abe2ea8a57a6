/*
 * Supplies the Analytics binding for Dagger. On each get(), it asks the AndroidAnalytics provider
 * for an instance and passes it to AnalyticsModule.provideAnalytics. The static create and
 * provideInstance methods let a component build the factory or obtain the value without calling
 * get().
 */
package com.evlatra.myaccount.injection.modules.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.analytics.AndroidAnalytics;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  public final AnalyticsModule module;

  public final Provider<AndroidAnalytics> androidAnalyticsProvider;

  public AnalyticsModule_ProvideAnalyticsFactory(AnalyticsModule module,
      Provider<AndroidAnalytics> androidAnalyticsProvider) {
    this.module = module;
    this.androidAnalyticsProvider = androidAnalyticsProvider;
  }

  @Override
  public Analytics get() {
    return provideInstance(module, androidAnalyticsProvider);
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(AnalyticsModule module,
      Provider<AndroidAnalytics> androidAnalyticsProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(module, androidAnalyticsProvider);
  }

  public static Analytics provideInstance(AnalyticsModule module,
      Provider<AndroidAnalytics> androidAnalyticsProvider) {
    return provideAnalytics(module, androidAnalyticsProvider.get());
  }

  public static Analytics provideAnalytics(AnalyticsModule instance,
      AndroidAnalytics androidAnalytics) {
    // checkNotNull throws a NullPointerException with the given message if the module method
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideAnalytics(androidAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
