/*
 * Builds a MultilinePlanCache by taking one value from each of five dependency providers and
 * handing them to PlanModule.provideMultiCtnPlanCache. A call to get() goes through
 * provideInstance, which resolves the providers, and then through provideMultiCtnPlanCache, which
 * calls the module and rejects a null result. The factory holds no built cache, so every get()
 * runs the module method again.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.usage.api.cache.MultilinePlanCache;
import rogers.platform.service.api.microservices.service.DeviceDetailsApi;
import rogers.platform.service.api.plan.PlanApi;

public final class PlanModule_ProvideMultiCtnPlanCacheFactory implements Factory<MultilinePlanCache> {
  /**
   * Module whose provideMultiCtnPlanCache does the actual construction. It is not null-checked
   * here, so a null module fails only when get() runs.
   */
  public final PlanModule module;

  /**
   * Supplies the MultilinePlanCache.Provider argument.
   * PlanModule_ProvideMultiCtnPlanCacheProviderFactory produces exactly this type, so it can fill
   * this slot.
   */
  public final Provider<MultilinePlanCache.Provider> multiCtnPlanCacheProvider;

  public final Provider<PlanApi> planApiProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<DeviceDetailsApi> deviceDetailsApiProvider;

  public PlanModule_ProvideMultiCtnPlanCacheFactory(
      PlanModule module,
      Provider<MultilinePlanCache.Provider> multiCtnPlanCacheProvider,
      Provider<PlanApi> planApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<DeviceDetailsApi> deviceDetailsApiProvider) {
    this.module = module;
    this.multiCtnPlanCacheProvider = multiCtnPlanCacheProvider;
    this.planApiProvider = planApiProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.deviceDetailsApiProvider = deviceDetailsApiProvider;
  }

  @Override
  public MultilinePlanCache get() {
    return provideInstance(
        module,
        multiCtnPlanCacheProvider,
        planApiProvider,
        loadingHandlerProvider,
        schedulerFacadeProvider,
        deviceDetailsApiProvider);
  }

  /**
   * Only calls the constructor. No provider is resolved or checked until get() is called.
   */
  public static PlanModule_ProvideMultiCtnPlanCacheFactory create(
      PlanModule module,
      Provider<MultilinePlanCache.Provider> multiCtnPlanCacheProvider,
      Provider<PlanApi> planApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<DeviceDetailsApi> deviceDetailsApiProvider) {
    return new PlanModule_ProvideMultiCtnPlanCacheFactory(
        module,
        multiCtnPlanCacheProvider,
        planApiProvider,
        loadingHandlerProvider,
        schedulerFacadeProvider,
        deviceDetailsApiProvider);
  }

  public static MultilinePlanCache provideInstance(
      PlanModule module,
      Provider<MultilinePlanCache.Provider> multiCtnPlanCacheProvider,
      Provider<PlanApi> planApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<DeviceDetailsApi> deviceDetailsApiProvider) {
    // Java evaluates these get() calls left to right before the module runs, so a provider that
    // throws stops the build and the module is never called.
    return provideMultiCtnPlanCache(
        module,
        multiCtnPlanCacheProvider.get(),
        planApiProvider.get(),
        loadingHandlerProvider.get(),
        schedulerFacadeProvider.get(),
        deviceDetailsApiProvider.get());
  }

  public static MultilinePlanCache provideMultiCtnPlanCache(
      PlanModule instance,
      MultilinePlanCache.Provider multiCtnPlanCacheProvider,
      PlanApi planApi,
      LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade,
      DeviceDetailsApi deviceDetailsApi) {
    // checkNotNull returns the module's result unchanged or throws NullPointerException with the
    // message below. Callers of get() therefore never receive null.
    return Preconditions.checkNotNull(
        instance.provideMultiCtnPlanCache(
            multiCtnPlanCacheProvider,
            planApi,
            loadingHandler,
            schedulerFacade,
            deviceDetailsApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
