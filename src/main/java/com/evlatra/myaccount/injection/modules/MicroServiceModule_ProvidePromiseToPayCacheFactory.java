/*
 * Supplies a PromiseToPayCache by handing four resolved dependencies to
 * MicroServiceModule.providePromiseToPayCache. get() passes the stored providers to
 * provideInstance. provideInstance resolves each provider and calls providePromiseToPayCache,
 * which calls the module and refuses a null result. Its PromiseToPayCache.Provider input has the
 * same type that MicroServiceModule_ProvidePromiseToPayCacheProviderFactory returns.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.service.api.cache.v1.customer.PromiseToPayCache;
import rogers.platform.service.api.microservices.service.AccountPaymentApi;

public final class MicroServiceModule_ProvidePromiseToPayCacheFactory implements Factory<PromiseToPayCache> {
  /**
   * Module whose providePromiseToPayCache builds the result. A null module is not rejected here;
   * it only fails, with a NullPointerException, when get() first calls into it.
   */
  public final MicroServiceModule module;

  public final Provider<PromiseToPayCache.Provider> promiseToPayCacheProvider;

  public final Provider<AccountPaymentApi> accountPaymentApi;

  public final Provider<LoadingHandler> loadingHandler;

  public final Provider<SchedulerFacade> schedulerFacade;

  public MicroServiceModule_ProvidePromiseToPayCacheFactory(MicroServiceModule module,
      Provider<PromiseToPayCache.Provider> promiseToPayCacheProvider,
      Provider<AccountPaymentApi> accountPaymentApi, Provider<LoadingHandler> loadingHandler,
      Provider<SchedulerFacade> schedulerFacade) {
    this.module = module;
    this.promiseToPayCacheProvider = promiseToPayCacheProvider;
    this.accountPaymentApi = accountPaymentApi;
    this.loadingHandler = loadingHandler;
    this.schedulerFacade = schedulerFacade;
  }

  /**
   * No instance is kept, so every call resolves all four providers again and asks the module for a
   * fresh result.
   */
  @Override
  public PromiseToPayCache get() {
    return provideInstance(module, promiseToPayCacheProvider, accountPaymentApi, loadingHandler, schedulerFacade);
  }

  public static MicroServiceModule_ProvidePromiseToPayCacheFactory create(MicroServiceModule module,
      Provider<PromiseToPayCache.Provider> promiseToPayCacheProvider,
      Provider<AccountPaymentApi> accountPaymentApi, Provider<LoadingHandler> loadingHandler,
      Provider<SchedulerFacade> schedulerFacade) {
    return new MicroServiceModule_ProvidePromiseToPayCacheFactory(module, promiseToPayCacheProvider, accountPaymentApi, loadingHandler, schedulerFacade);
  }

  public static PromiseToPayCache provideInstance(MicroServiceModule module,
      Provider<PromiseToPayCache.Provider> promiseToPayCacheProvider,
      Provider<AccountPaymentApi> accountPaymentApi, Provider<LoadingHandler> loadingHandler,
      Provider<SchedulerFacade> schedulerFacade) {
    // Providers are resolved left to right, promiseToPayCacheProvider first and schedulerFacade
    // last. If, say, accountPaymentApi.get() throws, loadingHandler and schedulerFacade are never
    // resolved and the module is not called.
    return providePromiseToPayCache(module, promiseToPayCacheProvider.get(), accountPaymentApi.get(), loadingHandler.get(), schedulerFacade.get());
  }

  public static PromiseToPayCache providePromiseToPayCache(MicroServiceModule instance,
      PromiseToPayCache.Provider promiseToPayCacheProvider, AccountPaymentApi accountPaymentApi,
      LoadingHandler loadingHandler, SchedulerFacade schedulerFacade) {
    // A null from the module becomes a NullPointerException with this message, so callers never
    // receive null.
    return Preconditions.checkNotNull(instance.providePromiseToPayCache(promiseToPayCacheProvider, accountPaymentApi, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
