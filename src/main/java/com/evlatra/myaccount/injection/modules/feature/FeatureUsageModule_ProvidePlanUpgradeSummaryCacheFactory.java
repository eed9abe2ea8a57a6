/*
 * Assembles a PlanUpgradeSummaryCache from five dependencies: a PlanUpgradeSummaryCache.Provider,
 * the PpcApi, a LoadingHandler, a SchedulerFacade and the PpcApiEndpoints. Each is held as a
 * javax.inject Provider and resolved in provideInstance, so one get() fetches all five and then
 * hands them to FeatureUsageModule. The PlanUpgradeSummaryCache.Provider input has the same type
 * that FeatureUsageModule_ProvidePlanUpgradeSummaryCacheProviderFactory in this package produces.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.usage.api.cache.PlanUpgradeSummaryCache;
import rogers.platform.service.api.ppc.PpcApi;
import rogers.platform.service.api.ppc.PpcApiEndpoints;

public final class FeatureUsageModule_ProvidePlanUpgradeSummaryCacheFactory implements Factory<PlanUpgradeSummaryCache> {
  public final FeatureUsageModule module;

  /**
   * A javax.inject Provider wrapping the cache's own Provider type, not a Provider of the cache;
   * it is resolved to a PlanUpgradeSummaryCache.Provider before the module call.
   */
  public final Provider<PlanUpgradeSummaryCache.Provider> cacheProvider;

  public final Provider<PpcApi> ppcApi;

  public final Provider<LoadingHandler> loadingHandler;

  public final Provider<SchedulerFacade> schedulerFacade;

  public final Provider<PpcApiEndpoints> ppcApiEndpoints;

  /**
   * All six references are stored as given, without null checks; a null one fails only when get()
   * dereferences it.
   */
  public FeatureUsageModule_ProvidePlanUpgradeSummaryCacheFactory(FeatureUsageModule module,
      Provider<PlanUpgradeSummaryCache.Provider> cacheProvider, Provider<PpcApi> ppcApi,
      Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade,
      Provider<PpcApiEndpoints> ppcApiEndpoints) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.ppcApi = ppcApi;
    this.loadingHandler = loadingHandler;
    this.schedulerFacade = schedulerFacade;
    this.ppcApiEndpoints = ppcApiEndpoints;
  }

  @Override
  public PlanUpgradeSummaryCache get() {
    return provideInstance(module, cacheProvider, ppcApi, loadingHandler, schedulerFacade, ppcApiEndpoints);
  }

  public static FeatureUsageModule_ProvidePlanUpgradeSummaryCacheFactory create(
      FeatureUsageModule module, Provider<PlanUpgradeSummaryCache.Provider> cacheProvider,
      Provider<PpcApi> ppcApi, Provider<LoadingHandler> loadingHandler,
      Provider<SchedulerFacade> schedulerFacade, Provider<PpcApiEndpoints> ppcApiEndpoints) {
    return new FeatureUsageModule_ProvidePlanUpgradeSummaryCacheFactory(module, cacheProvider, ppcApi, loadingHandler, schedulerFacade, ppcApiEndpoints);
  }

  public static PlanUpgradeSummaryCache provideInstance(FeatureUsageModule module,
      Provider<PlanUpgradeSummaryCache.Provider> cacheProvider, Provider<PpcApi> ppcApi,
      Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade,
      Provider<PpcApiEndpoints> ppcApiEndpoints) {
    // Arguments are resolved left to right, so cacheProvider is fetched first and ppcApiEndpoints
    // last; all five are resolved again on every get().
    return providePlanUpgradeSummaryCache(module, cacheProvider.get(), ppcApi.get(), loadingHandler.get(), schedulerFacade.get(), ppcApiEndpoints.get());
  }

  public static PlanUpgradeSummaryCache providePlanUpgradeSummaryCache(
      FeatureUsageModule instance, PlanUpgradeSummaryCache.Provider cacheProvider, PpcApi ppcApi,
      LoadingHandler loadingHandler, SchedulerFacade schedulerFacade, PpcApiEndpoints ppcApiEndpoints) {
    // A null cache from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePlanUpgradeSummaryCache(cacheProvider, ppcApi, loadingHandler, schedulerFacade, ppcApiEndpoints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
