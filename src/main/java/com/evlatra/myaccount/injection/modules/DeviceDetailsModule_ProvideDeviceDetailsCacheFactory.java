/*
 * Builds a DeviceDetailsCache by calling DeviceDetailsModule.provideDeviceDetailsCache with a
 * DeviceDetailsApi, a PlanCache, a logger, a loading handler and a scheduler facade. get()
 * forwards the five stored providers to provideInstance, which resolves them and passes the values
 * to provideDeviceDetailsCache for the module call and null check. By type it takes the product of
 * the device details API factory, and its own product is what the factory exposing a
 * RefreshableCache<?> consumes. No instance is kept, so each get() goes through the module again.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.common.utils.Logger;
import rogers.platform.feature.usage.api.cache.DeviceDetailsCache;
import rogers.platform.feature.usage.api.cache.PlanCache;
import rogers.platform.service.api.microservices.service.DeviceDetailsApi;

public final class DeviceDetailsModule_ProvideDeviceDetailsCacheFactory
    implements Factory<DeviceDetailsCache> {
  /**
   * Module performing the construction; it is not checked for null, so a null one fails only at
   * get() time.
   */
  public final DeviceDetailsModule module;

  public final Provider<DeviceDetailsApi> deviceDetailsApiProvider;

  /**
   * Another cache used as an input, so building this cache also resolves the plan cache.
   */
  public final Provider<PlanCache> planCacheProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  /**
   * Only stores the providers; their values reach the module in this same order, with the API
   * first and the scheduler last.
   */
  public DeviceDetailsModule_ProvideDeviceDetailsCacheFactory(
      DeviceDetailsModule module,
      Provider<DeviceDetailsApi> deviceDetailsApiProvider,
      Provider<PlanCache> planCacheProvider,
      Provider<Logger> loggerProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.module = module;
    this.deviceDetailsApiProvider = deviceDetailsApiProvider;
    this.planCacheProvider = planCacheProvider;
    this.loggerProvider = loggerProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  /**
   * Each call resolves all five providers and calls the module again, so sharing one
   * DeviceDetailsCache depends on scoping outside this class.
   */
  @Override
  public DeviceDetailsCache get() {
    return provideInstance(
        module,
        deviceDetailsApiProvider,
        planCacheProvider,
        loggerProvider,
        loadingHandlerProvider,
        schedulerFacadeProvider);
  }

  public static DeviceDetailsModule_ProvideDeviceDetailsCacheFactory create(
      DeviceDetailsModule module,
      Provider<DeviceDetailsApi> deviceDetailsApiProvider,
      Provider<PlanCache> planCacheProvider,
      Provider<Logger> loggerProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new DeviceDetailsModule_ProvideDeviceDetailsCacheFactory(
        module,
        deviceDetailsApiProvider,
        planCacheProvider,
        loggerProvider,
        loadingHandlerProvider,
        schedulerFacadeProvider);
  }

  /**
   * Static so callers holding only the providers can build a cache without a factory object.
   */
  public static DeviceDetailsCache provideInstance(
      DeviceDetailsModule module,
      Provider<DeviceDetailsApi> deviceDetailsApiProvider,
      Provider<PlanCache> planCacheProvider,
      Provider<Logger> loggerProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    // Providers are called left to right before the module runs; if, say, the plan cache provider
    // throws, the logger, loading handler and scheduler providers are never called.
    return provideDeviceDetailsCache(
        module,
        deviceDetailsApiProvider.get(),
        planCacheProvider.get(),
        loggerProvider.get(),
        loadingHandlerProvider.get(),
        schedulerFacadeProvider.get());
  }

  public static DeviceDetailsCache provideDeviceDetailsCache(
      DeviceDetailsModule module,
      DeviceDetailsApi deviceDetailsApi,
      PlanCache planCache,
      Logger logger,
      LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade) {
    // checkNotNull returns a non-null cache unchanged and throws a NullPointerException with this
    // message on null, so callers never get a null DeviceDetailsCache.
    return Preconditions.checkNotNull(
        module.provideDeviceDetailsCache(
            deviceDetailsApi, planCache, logger, loadingHandler, schedulerFacade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
