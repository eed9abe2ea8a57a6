/*
 * Supplies BrazeAnalytics from BrazeModule, built from a BrazeFacade, an Analytics.Provider and a
 * Logger. get() resolves the three providers in that order at call time and passes the values to
 * BrazeModule.provideBrazeAnalytics, rejecting a null result. The Analytics.Provider it consumes
 * is the type that AnalyticsModule_ProvideAnalyticsProviderFactory produces. That factory also
 * needs a BrazeFacade, so the BrazeFacade binding is a dependency of both.
 */
package com.evlatra.myaccount.injection.modules.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.utils.Logger;
import rogers.platform.sdk.braze.BrazeAnalytics;
import rogers.platform.sdk.braze.BrazeFacade;

public final class BrazeModule_ProvideBrazeAnalyticsFactory implements Factory<BrazeAnalytics> {
  public final BrazeModule module;

  public final Provider<BrazeFacade> brazeFacadeProvider;

  /**
   * This is a provider of an Analytics.Provider: calling its get() yields the Analytics.Provider
   * object, not an Analytics value.
   */
  public final Provider<Analytics.Provider> analyticsProviderProvider;

  public final Provider<Logger> loggerProvider;

  public BrazeModule_ProvideBrazeAnalyticsFactory(BrazeModule module,
      Provider<BrazeFacade> brazeFacadeProvider,
      Provider<Analytics.Provider> analyticsProviderProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.brazeFacadeProvider = brazeFacadeProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BrazeAnalytics get() {
    return provideInstance(module, brazeFacadeProvider, analyticsProviderProvider, loggerProvider);
  }

  public static BrazeModule_ProvideBrazeAnalyticsFactory create(BrazeModule module,
      Provider<BrazeFacade> brazeFacadeProvider,
      Provider<Analytics.Provider> analyticsProviderProvider, Provider<Logger> loggerProvider) {
    return new BrazeModule_ProvideBrazeAnalyticsFactory(module, brazeFacadeProvider, analyticsProviderProvider, loggerProvider);
  }

  public static BrazeAnalytics provideInstance(BrazeModule module,
      Provider<BrazeFacade> brazeFacadeProvider,
      Provider<Analytics.Provider> analyticsProviderProvider, Provider<Logger> loggerProvider) {
    // Evaluated left to right: facade first, then the analytics provider, then the logger.
    return provideBrazeAnalytics(module, brazeFacadeProvider.get(), analyticsProviderProvider.get(), loggerProvider.get());
  }

  public static BrazeAnalytics provideBrazeAnalytics(BrazeModule instance,
      BrazeFacade brazeFacade, Analytics.Provider analyticsProvider, Logger logger) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBrazeAnalytics(brazeFacade, analyticsProvider, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
