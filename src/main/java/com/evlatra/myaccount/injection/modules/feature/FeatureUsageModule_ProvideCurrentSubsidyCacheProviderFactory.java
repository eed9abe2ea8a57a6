/*
 * Builds a CurrentSubsidyCache.Provider from FeatureUsageModule, using an AppSession and a
 * DashboardApi. The factory stores Providers for both inputs. get() hands them to provideInstance,
 * which resolves each one and calls the static provide method. There the module builds the result
 * and checkNotNull rejects null. Both inputs are looked up again on every get(), and nothing built
 * is kept.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.CurrentSubsidyCache;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.v2.dashboard.DashboardApi;

public final class FeatureUsageModule_ProvideCurrentSubsidyCacheProviderFactory
    implements Factory<CurrentSubsidyCache.Provider> {
  public final FeatureUsageModule module;

  /**
   * This Provider and the next one are resolved only inside provideInstance, never in the
   * constructor.
   */
  public final Provider<AppSession> sessionProvider;

  public final Provider<DashboardApi> dashboardApiProvider;

  public FeatureUsageModule_ProvideCurrentSubsidyCacheProviderFactory(FeatureUsageModule module,
      Provider<AppSession> sessionProvider, Provider<DashboardApi> dashboardApiProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.dashboardApiProvider = dashboardApiProvider;
  }

  @Override
  public CurrentSubsidyCache.Provider get() {
    return provideInstance(module, sessionProvider, dashboardApiProvider);
  }

  public static FeatureUsageModule_ProvideCurrentSubsidyCacheProviderFactory create(
      FeatureUsageModule module, Provider<AppSession> sessionProvider,
      Provider<DashboardApi> dashboardApiProvider) {
    return new FeatureUsageModule_ProvideCurrentSubsidyCacheProviderFactory(module, sessionProvider, dashboardApiProvider);
  }

  public static CurrentSubsidyCache.Provider provideInstance(FeatureUsageModule module,
      Provider<AppSession> sessionProvider, Provider<DashboardApi> dashboardApiProvider) {
    // Java evaluates arguments left to right, so the session is resolved before the dashboard API.
    // If either lookup throws, the module is not called.
    return provideCurrentSubsidyCacheProvider(module, sessionProvider.get(), dashboardApiProvider.get());
  }

  public static CurrentSubsidyCache.Provider provideCurrentSubsidyCacheProvider(
      FeatureUsageModule instance, AppSession session, DashboardApi dashboardApi) {
    // If the module returns null, this throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideCurrentSubsidyCacheProvider(session, dashboardApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
