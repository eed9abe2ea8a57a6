/*
 * Supplies an EncryptionFacade to Dagger by passing a SchedulerFacade from schedulerProvider to
 * CommonModule.provideEncryptionFacade. get runs provideInstance, which resolves the scheduler,
 * and proxyProvideEncryptionFacade makes the module call and enforces a non-null result.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.crypto.EncryptionFacade;
import rogers.platform.common.io.SchedulerFacade;

public final class CommonModule_ProvideEncryptionFacadeFactory
    implements Factory<EncryptionFacade> {
  public final CommonModule module;

  public final Provider<SchedulerFacade> schedulerProvider;

  public CommonModule_ProvideEncryptionFacadeFactory(
      CommonModule module, Provider<SchedulerFacade> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EncryptionFacade get() {
    return provideInstance(module, schedulerProvider);
  }

  public static CommonModule_ProvideEncryptionFacadeFactory create(
      CommonModule module, Provider<SchedulerFacade> schedulerProvider) {
    return new CommonModule_ProvideEncryptionFacadeFactory(module, schedulerProvider);
  }

  public static EncryptionFacade provideInstance(
      CommonModule module, Provider<SchedulerFacade> schedulerProvider) {
    // No instance is cached here: each get resolves the scheduler again and calls the module
    // method again. Any reuse has to come from the provider or the component wiring.
    return proxyProvideEncryptionFacade(module, schedulerProvider.get());
  }

  public static EncryptionFacade proxyProvideEncryptionFacade(
      CommonModule instance, SchedulerFacade scheduler) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideEncryptionFacade(scheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
