/*
 * Builds a DataBytesDetailsCache by calling DataByteModule.provideDataBytesDetailsCache with a
 * DataBytesApi, a ServiceDetailsCache, the app session, a logger, a loading handler and a
 * scheduler facade. get() passes the six stored providers to provideInstance, which resolves them
 * and hands the values to provideDataBytesDetailsCache for the module call and null check. By type
 * this sits between the DataBytesApi factory, whose product it takes, and the factory that exposes
 * this cache as a RefreshableCache<?>. Each get() builds through the module again, with nothing
 * cached here.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.common.utils.Logger;
import rogers.platform.feature.databytes.api.cache.DataBytesDetailsCache;
import rogers.platform.feature.databytes.api.cache.ServiceDetailsCache;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.microservices.service.DataBytesApi;

public final class DataByteModule_ProvideDataBytesDetailsCacheFactory
    implements Factory<DataBytesDetailsCache> {
  /**
   * Module that performs the construction; a null module is only detected as a
   * NullPointerException when get() runs.
   */
  public final DataByteModule module;

  /**
   * Supplies the API client the cache is built on; resolving it can in turn trigger building a
   * DataBytesApi, depending on how this provider is wired.
   */
  public final Provider<DataBytesApi> dataBytesApiProvider;

  /**
   * A second cache taken as an input, so building this cache also resolves the service details
   * cache.
   */
  public final Provider<ServiceDetailsCache> serviceDetailsCacheProvider;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  /**
   * Stores the six providers without calling them; the module receives their values in this same
   * parameter order.
   */
  public DataByteModule_ProvideDataBytesDetailsCacheFactory(
      DataByteModule module,
      Provider<DataBytesApi> dataBytesApiProvider,
      Provider<ServiceDetailsCache> serviceDetailsCacheProvider,
      Provider<AppSession> appSessionProvider,
      Provider<Logger> loggerProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.module = module;
    this.dataBytesApiProvider = dataBytesApiProvider;
    this.serviceDetailsCacheProvider = serviceDetailsCacheProvider;
    this.appSessionProvider = appSessionProvider;
    this.loggerProvider = loggerProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  /**
   * Not memoized: every call resolves all six providers and calls the module, so a single shared
   * cache depends on scoping applied around this factory.
   */
  @Override
  public DataBytesDetailsCache get() {
    return provideInstance(
        module,
        dataBytesApiProvider,
        serviceDetailsCacheProvider,
        appSessionProvider,
        loggerProvider,
        loadingHandlerProvider,
        schedulerFacadeProvider);
  }

  public static DataByteModule_ProvideDataBytesDetailsCacheFactory create(
      DataByteModule module,
      Provider<DataBytesApi> dataBytesApiProvider,
      Provider<ServiceDetailsCache> serviceDetailsCacheProvider,
      Provider<AppSession> appSessionProvider,
      Provider<Logger> loggerProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new DataByteModule_ProvideDataBytesDetailsCacheFactory(
        module,
        dataBytesApiProvider,
        serviceDetailsCacheProvider,
        appSessionProvider,
        loggerProvider,
        loadingHandlerProvider,
        schedulerFacadeProvider);
  }

  /**
   * Static so the same resolve-then-build path can be used by callers that hold the providers but
   * no factory instance.
   */
  public static DataBytesDetailsCache provideInstance(
      DataByteModule module,
      Provider<DataBytesApi> dataBytesApiProvider,
      Provider<ServiceDetailsCache> serviceDetailsCacheProvider,
      Provider<AppSession> appSessionProvider,
      Provider<Logger> loggerProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    // Resolution is strictly left to right: API, service details cache, session, logger, loading
    // handler, scheduler. If, for example, the session provider throws, the logger, loading
    // handler and scheduler providers are never called and no cache is built.
    return provideDataBytesDetailsCache(
        module,
        dataBytesApiProvider.get(),
        serviceDetailsCacheProvider.get(),
        appSessionProvider.get(),
        loggerProvider.get(),
        loadingHandlerProvider.get(),
        schedulerFacadeProvider.get());
  }

  public static DataBytesDetailsCache provideDataBytesDetailsCache(
      DataByteModule module,
      DataBytesApi dataBytesApi,
      ServiceDetailsCache serviceDetailsCache,
      AppSession appSession,
      Logger logger,
      LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade) {
    // A null from the module triggers a NullPointerException with this message, so a
    // DataBytesDetailsCache returned from here is never null.
    return Preconditions.checkNotNull(
        module.provideDataBytesDetailsCache(
            dataBytesApi,
            serviceDetailsCache,
            appSession,
            logger,
            loadingHandler,
            schedulerFacade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
