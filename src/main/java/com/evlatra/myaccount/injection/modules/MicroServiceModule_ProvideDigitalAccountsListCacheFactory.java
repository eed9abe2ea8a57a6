/*
 * Supplies an AccountsListCache from the same three inputs as the account details cache factory: a
 * DigitalAccountApi, a LoadingHandler and a SchedulerFacade. These are passed to
 * MicroServiceModule.provideDigitalAccountsListCache. The constructor and create() only store the
 * providers. get() resolves them through provideInstance and then calls the module through
 * provideDigitalAccountsListCache, which refuses a null result. Nothing is memoized here, so
 * sharing one cache across callers depends on the module or on a wrapper around this factory.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.service.api.cache.v1.customer.AccountsListCache;
import rogers.platform.service.api.microservices.account.DigitalAccountApi;

public final class MicroServiceModule_ProvideDigitalAccountsListCacheFactory implements Factory<AccountsListCache> {
  public final MicroServiceModule module;

  /**
   * Queried on every get(). When it is backed by the DigitalAccountApi factory, each call here
   * also invokes that factory's module method.
   */
  public final Provider<DigitalAccountApi> digitalAccountApiProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public MicroServiceModule_ProvideDigitalAccountsListCacheFactory(MicroServiceModule module,
      Provider<DigitalAccountApi> digitalAccountApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.module = module;
    this.digitalAccountApiProvider = digitalAccountApiProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
  public AccountsListCache get() {
    return provideInstance(module, digitalAccountApiProvider, loadingHandlerProvider, schedulerFacadeProvider);
  }

  /**
   * Same effect as the constructor; it lets callers obtain the factory without using new.
   */
  public static MicroServiceModule_ProvideDigitalAccountsListCacheFactory create(
      MicroServiceModule module, Provider<DigitalAccountApi> digitalAccountApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new MicroServiceModule_ProvideDigitalAccountsListCacheFactory(module, digitalAccountApiProvider, loadingHandlerProvider, schedulerFacadeProvider);
  }

  /**
   * Dependencies are resolved in parameter order. An exception from any provider propagates, and
   * the module is not called.
   */
  public static AccountsListCache provideInstance(MicroServiceModule module,
      Provider<DigitalAccountApi> digitalAccountApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return provideDigitalAccountsListCache(module, digitalAccountApiProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get());
  }

  /**
   * A null from the module becomes a NullPointerException with the quoted message.
   */
  public static AccountsListCache provideDigitalAccountsListCache(MicroServiceModule instance,
      DigitalAccountApi digitalAccountApi, LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade) {
    return Preconditions.checkNotNull(instance.provideDigitalAccountsListCache(digitalAccountApi, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
