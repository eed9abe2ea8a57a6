/*
 * Supplies a LocalyticsAnalytics to the dependency graph by delegating to
 * LocalyticsModule.provideLocalyticsAnalytics. Each get() call resolves a facade, an analytics
 * provider and a logger from the three held providers. It passes them to the module and rejects a
 * null result. The static create and provideInstance methods let callers build the factory, or get
 * an instance, without holding a factory object.
 */
package com.evlatra.myaccount.injection.modules.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.utils.Logger;
import rogers.platform.sdk.localytics.LocalyticsAnalytics;
import rogers.platform.sdk.localytics.LocalyticsFacade;

public final class LocalyticsModule_ProvideLocalyticsAnalyticsFactory implements Factory<LocalyticsAnalytics> {
  /**
   * The module whose method builds the result; it is invoked on every get(), so nothing is cached
   * in this factory.
   */
  public final LocalyticsModule module;

  public final Provider<LocalyticsFacade> facadeProvider;

  public final Provider<Analytics.Provider> analyticsProvider;

  public final Provider<Logger> loggerProvider;

  public LocalyticsModule_ProvideLocalyticsAnalyticsFactory(LocalyticsModule module,
      Provider<LocalyticsFacade> facadeProvider, Provider<Analytics.Provider> analyticsProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.facadeProvider = facadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocalyticsAnalytics get() {
    // Routes through the static path so that instance callers and static callers share one code
    // path.
    return provideInstance(module, facadeProvider, analyticsProvider, loggerProvider);
  }

  public static LocalyticsModule_ProvideLocalyticsAnalyticsFactory create(LocalyticsModule module,
      Provider<LocalyticsFacade> facadeProvider, Provider<Analytics.Provider> analyticsProvider,
      Provider<Logger> loggerProvider) {
    return new LocalyticsModule_ProvideLocalyticsAnalyticsFactory(module, facadeProvider, analyticsProvider, loggerProvider);
  }

  public static LocalyticsAnalytics provideInstance(LocalyticsModule module,
      Provider<LocalyticsFacade> facadeProvider, Provider<Analytics.Provider> analyticsProvider,
      Provider<Logger> loggerProvider) {
    // Providers are resolved in argument order, facade then analytics provider then logger, before
    // the module is called.
    return provideLocalyticsAnalytics(module, facadeProvider.get(), analyticsProvider.get(), loggerProvider.get());
  }

  public static LocalyticsAnalytics provideLocalyticsAnalytics(LocalyticsModule instance,
      LocalyticsFacade facade, Analytics.Provider analyticsProvider, Logger logger) {
    // A null from the module throws NullPointerException with this message instead of entering the
    // graph.
    return Preconditions.checkNotNull(instance.provideLocalyticsAnalytics(facade, analyticsProvider, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
