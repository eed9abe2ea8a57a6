/*
 * Supplies a PostPaidDetailsCache.Provider that FeatureUsageModule creates from the AppSession and
 * the DashboardApi. Both inputs are kept as Providers and resolved in provideInstance, so each
 * get() obtains them at call time and then asks the module again; nothing is stored between calls.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.PostPaidDetailsCache;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.v2.dashboard.DashboardApi;

public final class FeatureUsageModule_ProvidePostPaidDetailsCacheProviderFactory implements Factory<PostPaidDetailsCache.Provider> {
  public final FeatureUsageModule module;

  public final Provider<AppSession> appSession;

  /**
   * Resolved after appSession because of Java's left-to-right argument evaluation in
   * provideInstance.
   */
  public final Provider<DashboardApi> dashboardApi;

  public FeatureUsageModule_ProvidePostPaidDetailsCacheProviderFactory(FeatureUsageModule module,
      Provider<AppSession> appSession, Provider<DashboardApi> dashboardApi) {
    this.module = module;
    this.appSession = appSession;
    this.dashboardApi = dashboardApi;
  }

  @Override
  public PostPaidDetailsCache.Provider get() {
    return provideInstance(module, appSession, dashboardApi);
  }

  public static FeatureUsageModule_ProvidePostPaidDetailsCacheProviderFactory create(
      FeatureUsageModule module, Provider<AppSession> appSession,
      Provider<DashboardApi> dashboardApi) {
    return new FeatureUsageModule_ProvidePostPaidDetailsCacheProviderFactory(module, appSession, dashboardApi);
  }

  public static PostPaidDetailsCache.Provider provideInstance(FeatureUsageModule module,
      Provider<AppSession> appSession, Provider<DashboardApi> dashboardApi) {
    // Both values go straight to the module; this class neither caches nor null-checks them.
    return providePostPaidDetailsCacheProvider(module, appSession.get(), dashboardApi.get());
  }

  public static PostPaidDetailsCache.Provider providePostPaidDetailsCacheProvider(
      FeatureUsageModule instance, AppSession appSession, DashboardApi dashboardApi) {
    // Only the returned provider is null-checked, raising a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providePostPaidDetailsCacheProvider(appSession, dashboardApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
