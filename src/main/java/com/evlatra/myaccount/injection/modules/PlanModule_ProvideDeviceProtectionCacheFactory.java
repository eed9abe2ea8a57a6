/*
 * Builds a DeviceProtectionCache on request by resolving four providers and handing the results to
 * PlanModule.provideDeviceProtectionCache. get() delegates to the static provideInstance, which
 * calls each Provider.get() in argument order. It then calls the static
 * provideDeviceProtectionCache, which rejects a null result. No instance is kept, so every get()
 * resolves the providers again and calls the module again. Its DeviceProtectionCache.Provider
 * input is the type made by PlanModule_ProvideDeviceProtectionCacheProviderFactory, and its
 * PlanApi input is the type made by PlanModule_ProvidePlanApiFactory.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.usage.api.cache.DeviceProtectionCache;
import rogers.platform.service.api.plan.PlanApi;

public final class PlanModule_ProvideDeviceProtectionCacheFactory implements Factory<DeviceProtectionCache> {
  /**
   * Module whose provideDeviceProtectionCache method builds the value; the constructor does not
   * check it for null, so a null module fails only at the first get().
   */
  public final PlanModule module;

  public final Provider<DeviceProtectionCache.Provider> deviceProtectionCacheProvider;

  public final Provider<PlanApi> planApi;

  public final Provider<LoadingHandler> loadingHandler;

  public final Provider<SchedulerFacade> schedulerFacade;

  public PlanModule_ProvideDeviceProtectionCacheFactory(PlanModule module,
      Provider<DeviceProtectionCache.Provider> deviceProtectionCacheProvider, Provider<PlanApi> planApi,
      Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade) {
    this.module = module;
    this.deviceProtectionCacheProvider = deviceProtectionCacheProvider;
    this.planApi = planApi;
    this.loadingHandler = loadingHandler;
    this.schedulerFacade = schedulerFacade;
  }

  @Override
  public DeviceProtectionCache get() {
    return provideInstance(module, deviceProtectionCacheProvider, planApi, loadingHandler, schedulerFacade);
  }

  public static PlanModule_ProvideDeviceProtectionCacheFactory create(PlanModule module,
      Provider<DeviceProtectionCache.Provider> deviceProtectionCacheProvider, Provider<PlanApi> planApi,
      Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade) {
    return new PlanModule_ProvideDeviceProtectionCacheFactory(module, deviceProtectionCacheProvider, planApi, loadingHandler, schedulerFacade);
  }

  public static DeviceProtectionCache provideInstance(PlanModule module,
      Provider<DeviceProtectionCache.Provider> deviceProtectionCacheProvider, Provider<PlanApi> planApi,
      Provider<LoadingHandler> loadingHandler, Provider<SchedulerFacade> schedulerFacade) {
    // Java evaluates the arguments left to right, so if one provider throws, the later providers
    // are not resolved and the module is never called.
    return provideDeviceProtectionCache(module, deviceProtectionCacheProvider.get(), planApi.get(), loadingHandler.get(), schedulerFacade.get());
  }

  public static DeviceProtectionCache provideDeviceProtectionCache(PlanModule instance,
      DeviceProtectionCache.Provider deviceProtectionCacheProvider, PlanApi planApi, LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so callers never receive null from this factory.
    return Preconditions.checkNotNull(instance.provideDeviceProtectionCache(deviceProtectionCacheProvider, planApi, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
