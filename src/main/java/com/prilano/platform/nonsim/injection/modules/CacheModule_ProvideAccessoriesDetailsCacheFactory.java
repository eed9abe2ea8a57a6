/*
 * Builds an AccessoriesDetailsCache from six dependencies: an AccessoriesApi, an
 * AccountDetailsCache, an AppSession, a Logger, a LoadingHandler and a SchedulerFacade. Each field
 * holds a Provider for one of them. get() passes all six Providers to provideInstance, which
 * resolves each one and hands the values to CacheModule.provideAccessoriesDetailsCache. The
 * module's result is null-checked before it is returned, and this class keeps no cache between
 * calls.
 */
package com.prilano.platform.nonsim.injection.modules;

import com.prilano.platform.nonsim.api.accessories.AccessoriesApi;
import com.prilano.platform.nonsim.api.cache.AccessoriesDetailsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.common.utils.Logger;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache;

public final class CacheModule_ProvideAccessoriesDetailsCacheFactory implements Factory<AccessoriesDetailsCache> {
  public final CacheModule module;

  public final Provider<AccessoriesApi> accessoriesApiProvider;

  public final Provider<AccountDetailsCache> accountDetailsCacheProvider;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  /**
   * Only stores the Providers and calls none of them, so no dependency is resolved until get() or
   * provideInstance runs.
   */
  public CacheModule_ProvideAccessoriesDetailsCacheFactory(CacheModule module,
      Provider<AccessoriesApi> accessoriesApiProvider,
      Provider<AccountDetailsCache> accountDetailsCacheProvider,
      Provider<AppSession> appSessionProvider, Provider<Logger> loggerProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.module = module;
    this.accessoriesApiProvider = accessoriesApiProvider;
    this.accountDetailsCacheProvider = accountDetailsCacheProvider;
    this.appSessionProvider = appSessionProvider;
    this.loggerProvider = loggerProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
  public AccessoriesDetailsCache get() {
    // Every call resolves all six Providers again; whether the results are shared instances
    // depends on each Provider, not on this class.
    return provideInstance(module, accessoriesApiProvider, accountDetailsCacheProvider, appSessionProvider, loggerProvider, loadingHandlerProvider, schedulerFacadeProvider);
  }

  public static CacheModule_ProvideAccessoriesDetailsCacheFactory create(CacheModule module,
      Provider<AccessoriesApi> accessoriesApiProvider,
      Provider<AccountDetailsCache> accountDetailsCacheProvider,
      Provider<AppSession> appSessionProvider, Provider<Logger> loggerProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new CacheModule_ProvideAccessoriesDetailsCacheFactory(module, accessoriesApiProvider, accountDetailsCacheProvider, appSessionProvider, loggerProvider, loadingHandlerProvider, schedulerFacadeProvider);
  }

  /**
   * Being static, this can be run with any module and set of Providers, not only those held by a
   * factory instance.
   */
  public static AccessoriesDetailsCache provideInstance(CacheModule module,
      Provider<AccessoriesApi> accessoriesApiProvider,
      Provider<AccountDetailsCache> accountDetailsCacheProvider,
      Provider<AppSession> appSessionProvider, Provider<Logger> loggerProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    // Java evaluates these arguments left to right, so a dependency with side effects in its
    // creation runs in this order: api, account cache, session, logger, loading handler,
    // scheduler.
    return provideAccessoriesDetailsCache(module, accessoriesApiProvider.get(), accountDetailsCacheProvider.get(), appSessionProvider.get(), loggerProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get());
  }

  public static AccessoriesDetailsCache provideAccessoriesDetailsCache(CacheModule instance,
      AccessoriesApi accessoriesApi, AccountDetailsCache accountDetailsCache, AppSession appSession,
      Logger logger, LoadingHandler loadingHandler, SchedulerFacade schedulerFacade) {
    // The module method takes the arguments in the same order as they are declared here; a null
    // result throws a NullPointerException with the given message instead of being returned.
    return Preconditions.checkNotNull(instance.provideAccessoriesDetailsCache(accessoriesApi, accountDetailsCache, appSession, logger, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
