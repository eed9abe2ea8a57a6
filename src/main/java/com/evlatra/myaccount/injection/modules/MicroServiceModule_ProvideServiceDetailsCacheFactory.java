/*
 * Supplies a ServiceDetailsCache by resolving six dependencies and passing them to
 * MicroServiceModule.provideServiceDetailsCache. These are a ServiceDetailsApi, an
 * AccountDetailsCache, the AppSession, a Logger, a LoadingHandler and a SchedulerFacade. get()
 * delegates to provideInstance, which resolves the providers and calls the static provide method,
 * which calls the module and refuses null. The ServiceDetailsApi input has the type returned by
 * MicroServiceModule_ProvideServiceDetailsApiFactory.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.common.utils.Logger;
import rogers.platform.feature.databytes.api.cache.ServiceDetailsCache;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache;
import rogers.platform.service.api.microservices.service.ServiceDetailsApi;

public final class MicroServiceModule_ProvideServiceDetailsCacheFactory implements Factory<ServiceDetailsCache> {
  /**
   * Module whose provideServiceDetailsCache builds the result. A null module fails only when get()
   * first calls into it.
   */
  public final MicroServiceModule module;

  /**
   * Resolved first on each get(), before the account cache and session.
   */
  public final Provider<ServiceDetailsApi> serviceDetailsApi;

  /**
   * The account details cache is passed to the module alongside the service details API; this
   * class only forwards it.
   */
  public final Provider<AccountDetailsCache> accountDetailsCache;

  public final Provider<AppSession> appSession;

  public final Provider<Logger> logger;

  public final Provider<LoadingHandler> loadingHandler;

  public final Provider<SchedulerFacade> schedulerFacade;

  /**
   * The six Provider arguments all have different type parameters, so swapping two fails to
   * compile.
   */
  public MicroServiceModule_ProvideServiceDetailsCacheFactory(MicroServiceModule module,
      Provider<ServiceDetailsApi> serviceDetailsApi,
      Provider<AccountDetailsCache> accountDetailsCache, Provider<AppSession> appSession,
      Provider<Logger> logger, Provider<LoadingHandler> loadingHandler,
      Provider<SchedulerFacade> schedulerFacade) {
    this.module = module;
    this.serviceDetailsApi = serviceDetailsApi;
    this.accountDetailsCache = accountDetailsCache;
    this.appSession = appSession;
    this.logger = logger;
    this.loadingHandler = loadingHandler;
    this.schedulerFacade = schedulerFacade;
  }

  @Override
  public ServiceDetailsCache get() {
    // Nothing is cached here; each call resolves all six inputs again and asks the module for a
    // new cache.
    return provideInstance(module, serviceDetailsApi, accountDetailsCache, appSession, logger, loadingHandler, schedulerFacade);
  }

  public static MicroServiceModule_ProvideServiceDetailsCacheFactory create(MicroServiceModule module,
      Provider<ServiceDetailsApi> serviceDetailsApi,
      Provider<AccountDetailsCache> accountDetailsCache, Provider<AppSession> appSession,
      Provider<Logger> logger, Provider<LoadingHandler> loadingHandler,
      Provider<SchedulerFacade> schedulerFacade) {
    return new MicroServiceModule_ProvideServiceDetailsCacheFactory(module, serviceDetailsApi, accountDetailsCache, appSession, logger, loadingHandler, schedulerFacade);
  }

  public static ServiceDetailsCache provideInstance(MicroServiceModule module,
      Provider<ServiceDetailsApi> serviceDetailsApi,
      Provider<AccountDetailsCache> accountDetailsCache, Provider<AppSession> appSession,
      Provider<Logger> logger, Provider<LoadingHandler> loadingHandler,
      Provider<SchedulerFacade> schedulerFacade) {
    // Providers are resolved left to right. For example, if accountDetailsCache.get() throws,
    // serviceDetailsApi has already been resolved, but appSession, logger, loadingHandler and
    // schedulerFacade are not, and the module is never called.
    return provideServiceDetailsCache(module, serviceDetailsApi.get(), accountDetailsCache.get(), appSession.get(), logger.get(), loadingHandler.get(), schedulerFacade.get());
  }

  public static ServiceDetailsCache provideServiceDetailsCache(MicroServiceModule instance,
      ServiceDetailsApi serviceDetailsApi, AccountDetailsCache accountDetailsCache,
      AppSession appSession, Logger logger, LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // cache.
    return Preconditions.checkNotNull(instance.provideServiceDetailsCache(serviceDetailsApi, accountDetailsCache, appSession, logger, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
