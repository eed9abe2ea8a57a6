/*
 * Supplies OmnitureAnalytics from OmnitureModule using an OmnitureFacade, an Analytics.Provider, a
 * Logger and a SchedulerFacade. On each get(), the four providers are resolved in that order and
 * their values go to OmnitureModule.provideOmnitureAnalytics; a null result is rejected. Its
 * output type is one of the two inputs of AnalyticsModule_ProvideAndroidAnalyticsFactory. Its
 * Analytics.Provider input is the type produced by
 * AnalyticsModule_ProvideAnalyticsProviderFactory.
 */
package com.evlatra.myaccount.injection.modules.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.Logger;
import rogers.platform.sdk.omniture.OmnitureAnalytics;
import rogers.platform.sdk.omniture.OmnitureFacade;

public final class OmnitureModule_ProvideOmnitureAnalyticsFactory implements Factory<OmnitureAnalytics> {
  public final OmnitureModule module;

  public final Provider<OmnitureFacade> omnitureFacadeProvider;

  /**
   * Yields an Analytics.Provider object when get() is called, the same type the Braze analytics
   * factory consumes.
   */
  public final Provider<Analytics.Provider> analyticsProviderProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public OmnitureModule_ProvideOmnitureAnalyticsFactory(OmnitureModule module,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<Analytics.Provider> analyticsProviderProvider, Provider<Logger> loggerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.module = module;
    this.omnitureFacadeProvider = omnitureFacadeProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.loggerProvider = loggerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
  public OmnitureAnalytics get() {
    // Delegates to the static path, so both entry points resolve dependencies identically.
    return provideInstance(module, omnitureFacadeProvider, analyticsProviderProvider, loggerProvider, schedulerFacadeProvider);
  }

  public static OmnitureModule_ProvideOmnitureAnalyticsFactory create(OmnitureModule module,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<Analytics.Provider> analyticsProviderProvider, Provider<Logger> loggerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new OmnitureModule_ProvideOmnitureAnalyticsFactory(module, omnitureFacadeProvider, analyticsProviderProvider, loggerProvider, schedulerFacadeProvider);
  }

  public static OmnitureAnalytics provideInstance(OmnitureModule module,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<Analytics.Provider> analyticsProviderProvider, Provider<Logger> loggerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    // Java evaluates these calls left to right, so the facade is requested first and the scheduler
    // last. An exception from one stops the rest, and the module method is not reached.
    return provideOmnitureAnalytics(module, omnitureFacadeProvider.get(), analyticsProviderProvider.get(), loggerProvider.get(), schedulerFacadeProvider.get());
  }

  public static OmnitureAnalytics provideOmnitureAnalytics(OmnitureModule instance,
      OmnitureFacade omnitureFacade, Analytics.Provider analyticsProvider, Logger logger,
      SchedulerFacade schedulerFacade) {
    // A null from the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOmnitureAnalytics(omnitureFacade, analyticsProvider, logger, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
