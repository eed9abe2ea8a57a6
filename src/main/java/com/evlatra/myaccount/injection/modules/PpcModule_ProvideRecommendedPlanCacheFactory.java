/*
 * Builds a RecommendedPlanCache from four provided dependencies by calling
 * PpcModule.provideRecommendedPlanCache. get() passes the stored providers to provideInstance,
 * which resolves them in parameter order. It then hands them to provideRecommendedPlanCache, which
 * calls the module and rejects null. No cache is retained, so each get() runs the module method
 * again.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.usage.api.cache.RecommendedPlanCache;
import rogers.platform.service.api.ppc.PpcApi;

public final class PpcModule_ProvideRecommendedPlanCacheFactory implements Factory<RecommendedPlanCache> {
  public final PpcModule module;

  /**
   * Fed by a source of RecommendedPlanCache.Provider, which is the type
   * PpcModule_ProvideRecommendedPlanCacheProviderFactory produces.
   */
  public final Provider<RecommendedPlanCache.Provider> recommendedPlanCacheProvider;

  public final Provider<PpcApi> ppcApiProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public PpcModule_ProvideRecommendedPlanCacheFactory(
      PpcModule module,
      Provider<RecommendedPlanCache.Provider> recommendedPlanCacheProvider,
      Provider<PpcApi> ppcApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.module = module;
    this.recommendedPlanCacheProvider = recommendedPlanCacheProvider;
    this.ppcApiProvider = ppcApiProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
  public RecommendedPlanCache get() {
    return provideInstance(
        module,
        recommendedPlanCacheProvider,
        ppcApiProvider,
        loadingHandlerProvider,
        schedulerFacadeProvider);
  }

  public static PpcModule_ProvideRecommendedPlanCacheFactory create(
      PpcModule module,
      Provider<RecommendedPlanCache.Provider> recommendedPlanCacheProvider,
      Provider<PpcApi> ppcApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new PpcModule_ProvideRecommendedPlanCacheFactory(
        module,
        recommendedPlanCacheProvider,
        ppcApiProvider,
        loadingHandlerProvider,
        schedulerFacadeProvider);
  }

  public static RecommendedPlanCache provideInstance(
      PpcModule module,
      Provider<RecommendedPlanCache.Provider> recommendedPlanCacheProvider,
      Provider<PpcApi> ppcApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    // Each provider's get() runs before the module call, left to right. An exception from one
    // provider skips the remaining providers and the module.
    return provideRecommendedPlanCache(
        module,
        recommendedPlanCacheProvider.get(),
        ppcApiProvider.get(),
        loadingHandlerProvider.get(),
        schedulerFacadeProvider.get());
  }

  public static RecommendedPlanCache provideRecommendedPlanCache(
      PpcModule instance,
      RecommendedPlanCache.Provider recommendedPlanCacheProvider,
      PpcApi ppcApi,
      LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade) {
    // Turns a null from the module into a NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.provideRecommendedPlanCache(recommendedPlanCacheProvider, ppcApi, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
