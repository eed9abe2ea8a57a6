/*
 * Supplies an AccountDetailsCache by passing a DigitalAccountApi, a LoadingHandler and a
 * SchedulerFacade to MicroServiceModule.provideDigitalAccountDetailsCache. get() routes through
 * provideInstance, which resolves the three values, and then through
 * provideDigitalAccountDetailsCache, which rejects a null result. The DigitalAccountApi provider
 * can be the DigitalAccountApi factory in this package, in which case each get() here also runs
 * that factory's own chain down to its module method.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache;
import rogers.platform.service.api.microservices.account.DigitalAccountApi;

public final class MicroServiceModule_ProvideDigitalAccountDetailsCacheFactory implements Factory<AccountDetailsCache> {
  public final MicroServiceModule module;

  /**
   * Resolved once per get(). Any construction work behind it happens at that moment, not when this
   * factory is built.
   */
  public final Provider<DigitalAccountApi> digitalAccountApiProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public MicroServiceModule_ProvideDigitalAccountDetailsCacheFactory(MicroServiceModule module,
      Provider<DigitalAccountApi> digitalAccountApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.module = module;
    this.digitalAccountApiProvider = digitalAccountApiProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  /**
   * Holds no result between calls, so repeated get() calls each reach the module again.
   */
  @Override
  public AccountDetailsCache get() {
    return provideInstance(module, digitalAccountApiProvider, loadingHandlerProvider, schedulerFacadeProvider);
  }

  public static MicroServiceModule_ProvideDigitalAccountDetailsCacheFactory create(
      MicroServiceModule module, Provider<DigitalAccountApi> digitalAccountApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new MicroServiceModule_ProvideDigitalAccountDetailsCacheFactory(module, digitalAccountApiProvider, loadingHandlerProvider, schedulerFacadeProvider);
  }

  /**
   * Resolves the api first, then the loading handler, then the scheduler, matching the order of
   * the module's arguments.
   */
  public static AccountDetailsCache provideInstance(MicroServiceModule module,
      Provider<DigitalAccountApi> digitalAccountApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return provideDigitalAccountDetailsCache(module, digitalAccountApiProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get());
  }

  /**
   * Throws a NullPointerException with the quoted message if the module returns null.
   */
  public static AccountDetailsCache provideDigitalAccountDetailsCache(
      MicroServiceModule instance, DigitalAccountApi digitalAccountApi,
      LoadingHandler loadingHandler, SchedulerFacade schedulerFacade) {
    return Preconditions.checkNotNull(instance.provideDigitalAccountDetailsCache(digitalAccountApi, loadingHandler, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
