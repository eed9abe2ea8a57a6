/*
 * Builds a PlanCache from a PlanCache.Provider, a PlanApi, a LoadingHandler and a SchedulerFacade
 * via PlanModule.providePlanCache. get() goes through the static provideInstance, which resolves
 * the four providers left to right. It then calls the static providePlanCache, which throws a
 * NullPointerException when the module yields null. No instance is held, so each get() rebuilds
 * the inputs and calls the module again. The PlanCache.Provider input is the type made by
 * PlanModule_ProvidePlanCacheProviderFactory, and the resulting PlanCache is the input of
 * PlanModule_ProvideDeviceProtectionCacheProviderFactory.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.usage.api.cache.PlanCache;
import rogers.platform.service.api.plan.PlanApi;

public final class PlanModule_ProvidePlanCacheFactory implements Factory<PlanCache> {
  public final PlanModule module;

  public final Provider<PlanCache.Provider> planCacheProvider;

  public final Provider<PlanApi> planApi;

  public final Provider<LoadingHandler> loadingHandler;

  public final Provider<SchedulerFacade> schedulerFacade;

  public PlanModule_ProvidePlanCacheFactory(PlanModule module,
      Provider<PlanCache.Provider> planCacheProvider, Provider<PlanApi> planApi,
      Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade) {
    this.module = module;
    this.planCacheProvider = planCacheProvider;
    this.planApi = planApi;
    this.loadingHandler = loadingHandler;
    this.schedulerFacade = schedulerFacade;
  }

  @Override
  public PlanCache get() {
    return provideInstance(module, planCacheProvider, planApi, loadingHandler, schedulerFacade);
  }

  public static PlanModule_ProvidePlanCacheFactory create(PlanModule module,
      Provider<PlanCache.Provider> planCacheProvider, Provider<PlanApi> planApi,
      Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade) {
    return new PlanModule_ProvidePlanCacheFactory(module, planCacheProvider, planApi, loadingHandler, schedulerFacade);
  }

  public static PlanCache provideInstance(PlanModule module, Provider<PlanCache.Provider> planCacheProvider,
      Provider<PlanApi> planApi, Provider<LoadingHandler> loadingHandler,
      Provider<SchedulerFacade> schedulerFacade) {
    return providePlanCache(module, planCacheProvider.get(), planApi.get(), loadingHandler.get(), schedulerFacade.get());
  }

  public static PlanCache providePlanCache(PlanModule instance,
      PlanCache.Provider planCacheProvider, PlanApi planApi, LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade) {
    // Callers that already hold the four values can call this static method directly, skipping
    // provider resolution but still getting the null check.
    return Preconditions.checkNotNull(instance.providePlanCache(planCacheProvider, planApi, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
