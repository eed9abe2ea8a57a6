/*
 * Creates the CurrentSubsidyCache binding from four dependencies. get() resolves the app session,
 * dashboard API, loading handler and scheduler facade from their providers and passes them to the
 * module, which builds the cache; a null cache is turned into an exception. The work is split
 * between provideInstance and provideCurrentSubsidyCache so that code holding either providers or
 * already-resolved values can reach the module method.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.cache.v1.dashboard.CurrentSubsidyCache;
import rogers.platform.service.api.v1.dashboard.DashboardApi;

public final class CacheV1Module_ProvideCurrentSubsidyCacheFactory
    implements Factory<CurrentSubsidyCache> {
  public final CacheV1Module module;
  public final Provider<AppSession> appSessionProvider;
  public final Provider<DashboardApi> dashboardApiProvider;
  public final Provider<LoadingHandler> loadingHandlerProvider;
  /**
   * Each provider is asked once per get(), and this factory stores none of the results, so each
   * call runs the module method afresh.
   */
  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public CacheV1Module_ProvideCurrentSubsidyCacheFactory(CacheV1Module module,
      Provider<AppSession> appSessionProvider, Provider<DashboardApi> dashboardApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.module = module;
    this.appSessionProvider = appSessionProvider;
    this.dashboardApiProvider = dashboardApiProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
  public CurrentSubsidyCache get() {
    return provideInstance(module, appSessionProvider, dashboardApiProvider, loadingHandlerProvider, schedulerFacadeProvider);
  }

  public static CurrentSubsidyCache provideInstance(CacheV1Module module,
      Provider<AppSession> appSessionProvider, Provider<DashboardApi> dashboardApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    // Arguments resolve left to right: session, API, loading handler, then scheduler. If any
    // provider throws, the module method is never reached.
    return provideCurrentSubsidyCache(module, appSessionProvider.get(), dashboardApiProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get());
  }

  public static CacheV1Module_ProvideCurrentSubsidyCacheFactory create(CacheV1Module module,
      Provider<AppSession> appSessionProvider, Provider<DashboardApi> dashboardApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new CacheV1Module_ProvideCurrentSubsidyCacheFactory(module, appSessionProvider, dashboardApiProvider, loadingHandlerProvider, schedulerFacadeProvider);
  }

  public static CurrentSubsidyCache provideCurrentSubsidyCache(CacheV1Module instance,
      AppSession appSession, DashboardApi dashboardApi, LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCurrentSubsidyCache(appSession, dashboardApi, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
