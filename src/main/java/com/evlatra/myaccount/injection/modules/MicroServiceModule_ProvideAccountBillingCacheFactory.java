/*
 * Produces an AccountBillingCache for Dagger from four inputs, each taken from its own
 * javax.inject Provider: an AccountBillingCache.Provider, an AccountBillingApi, a LoadingHandler
 * and a SchedulerFacade. get() resolves all four, passes them to the module's
 * provideAccountBillingCache, then rejects a null result. Its first input has the type the
 * AccountBillingCache.Provider factory returns, and its output has the type the
 * RefreshableCache<?> factory for account billing draws from its Provider. Nothing is stored
 * between calls.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;
import rogers.platform.service.api.microservices.service.AccountBillingApi;

public final class MicroServiceModule_ProvideAccountBillingCacheFactory implements Factory<AccountBillingCache> {
  public final MicroServiceModule module;

  /**
   * Holds the nested AccountBillingCache.Provider type, which is distinct from
   * javax.inject.Provider despite the shared simple name.
   */
  public final Provider<AccountBillingCache.Provider> cacheProvider;

  public final Provider<AccountBillingApi> apiProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public MicroServiceModule_ProvideAccountBillingCacheFactory(MicroServiceModule module,
      Provider<AccountBillingCache.Provider> cacheProvider, Provider<AccountBillingApi> apiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
  public AccountBillingCache get() {
    return provideInstance(module, cacheProvider, apiProvider, loadingHandlerProvider, schedulerFacadeProvider);
  }

  public static MicroServiceModule_ProvideAccountBillingCacheFactory create(
      MicroServiceModule module, Provider<AccountBillingCache.Provider> cacheProvider,
      Provider<AccountBillingApi> apiProvider, Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new MicroServiceModule_ProvideAccountBillingCacheFactory(module, cacheProvider, apiProvider, loadingHandlerProvider, schedulerFacadeProvider);
  }

  public static AccountBillingCache provideInstance(MicroServiceModule module,
      Provider<AccountBillingCache.Provider> cacheProvider, Provider<AccountBillingApi> apiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    // Arguments are resolved left to right: the cache provider, the API, the loading handler, then
    // the scheduler. An exception from any of them stops the rest and skips the module call.
    return provideAccountBillingCache(module, cacheProvider.get(), apiProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get());
  }

  public static AccountBillingCache provideAccountBillingCache(MicroServiceModule instance,
      AccountBillingCache.Provider provider, AccountBillingApi api, LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAccountBillingCache(provider, api, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
