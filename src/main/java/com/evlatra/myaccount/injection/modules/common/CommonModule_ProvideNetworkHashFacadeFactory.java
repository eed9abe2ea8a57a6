/*
 * Provides the HashFacade binding. provideInstance resolves the SchedulerFacade provider, and
 * proxyProvideNetworkHashFacade passes that scheduler to CommonModule.provideNetworkHashFacade,
 * failing on a null result. get() repeats this on every call, because the factory caches nothing.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.crypto.HashFacade;
import rogers.platform.common.io.SchedulerFacade;

public final class CommonModule_ProvideNetworkHashFacadeFactory
    implements Factory<HashFacade> {
  public final CommonModule module;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public CommonModule_ProvideNetworkHashFacadeFactory(
      CommonModule module, Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.module = module;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
  public HashFacade get() {
    return provideInstance(module, schedulerFacadeProvider);
  }

  public static CommonModule_ProvideNetworkHashFacadeFactory create(
      CommonModule module, Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new CommonModule_ProvideNetworkHashFacadeFactory(module, schedulerFacadeProvider);
  }

  public static HashFacade provideInstance(
      CommonModule module, Provider<SchedulerFacade> schedulerFacadeProvider) {
    // The scheduler is fetched from its provider only at the moment a HashFacade is requested.
    return proxyProvideNetworkHashFacade(module, schedulerFacadeProvider.get());
  }

  public static HashFacade proxyProvideNetworkHashFacade(
      CommonModule instance, SchedulerFacade schedulerFacade) {
    // A null from the module method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideNetworkHashFacade(schedulerFacade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
