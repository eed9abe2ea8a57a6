/*
 * Builds a MultilineRecommendedPlanCache from five provided dependencies through
 * PlanModule.provideMultilineRecommendedPlanCache. get() hands the stored providers to
 * provideInstance, which takes one value from each. It then passes them to
 * provideMultilineRecommendedPlanCache, which calls the module and rejects null. Because no result
 * is stored, every get() builds through the module again.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.usage.api.cache.MultilineRecommendedPlanCache;
import rogers.platform.service.api.plan.PlanApi;
import rogers.platform.service.api.ppc.PpcApi;

public final class PlanModule_ProvideMultilineRecommendedPlanCacheFactory implements Factory<MultilineRecommendedPlanCache> {
  public final PlanModule module;

  /**
   * Its type is the one PlanModule_ProvideMultilineRecommendedPlanCacheProviderFactory produces,
   * so that factory can serve as this dependency.
   */
  public final Provider<MultilineRecommendedPlanCache.Provider> multilineRecommendedPlanCacheProvider;

  public final Provider<PpcApi> ppcApiProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  /**
   * PlanApi comes last here, following the module method's parameter list rather than the order
   * used by the MultiCtn plan cache factory.
   */
  public final Provider<PlanApi> planApiProvider;

  /**
   * Stores the providers as given. A null provider surfaces only as an exception when get() is
   * called.
   */
  public PlanModule_ProvideMultilineRecommendedPlanCacheFactory(
      PlanModule module,
      Provider<MultilineRecommendedPlanCache.Provider> multilineRecommendedPlanCacheProvider,
      Provider<PpcApi> ppcApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<PlanApi> planApiProvider) {
    this.module = module;
    this.multilineRecommendedPlanCacheProvider = multilineRecommendedPlanCacheProvider;
    this.ppcApiProvider = ppcApiProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.planApiProvider = planApiProvider;
  }

  @Override
  public MultilineRecommendedPlanCache get() {
    return provideInstance(
        module,
        multilineRecommendedPlanCacheProvider,
        ppcApiProvider,
        loadingHandlerProvider,
        schedulerFacadeProvider,
        planApiProvider);
  }

  public static PlanModule_ProvideMultilineRecommendedPlanCacheFactory create(
      PlanModule module,
      Provider<MultilineRecommendedPlanCache.Provider> multilineRecommendedPlanCacheProvider,
      Provider<PpcApi> ppcApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<PlanApi> planApiProvider) {
    return new PlanModule_ProvideMultilineRecommendedPlanCacheFactory(
        module,
        multilineRecommendedPlanCacheProvider,
        ppcApiProvider,
        loadingHandlerProvider,
        schedulerFacadeProvider,
        planApiProvider);
  }

  public static MultilineRecommendedPlanCache provideInstance(
      PlanModule module,
      Provider<MultilineRecommendedPlanCache.Provider> multilineRecommendedPlanCacheProvider,
      Provider<PpcApi> ppcApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<PlanApi> planApiProvider) {
    // Arguments are evaluated left to right, so PpcApi is resolved before PlanApi. A failure in
    // any provider keeps the module from being called.
    return provideMultilineRecommendedPlanCache(
        module,
        multilineRecommendedPlanCacheProvider.get(),
        ppcApiProvider.get(),
        loadingHandlerProvider.get(),
        schedulerFacadeProvider.get(),
        planApiProvider.get());
  }

  /**
   * Every parameter has a distinct type, so passing arguments in the wrong order fails to compile
   * rather than sending the wrong values.
   */
  public static MultilineRecommendedPlanCache provideMultilineRecommendedPlanCache(
      PlanModule instance,
      MultilineRecommendedPlanCache.Provider multilineRecommendedPlanCacheProvider,
      PpcApi ppcApi,
      LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade,
      PlanApi planApi) {
    // Throws NullPointerException with the message shown if the module returns null. Otherwise it
    // returns the module's result as is.
    return Preconditions.checkNotNull(instance.provideMultilineRecommendedPlanCache(multilineRecommendedPlanCacheProvider, ppcApi, loadingHandler, schedulerFacade, planApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
