/*
 * Supplies a DelayFacade to Dagger by calling CommonModule.provideDelayFacade with a
 * SchedulerFacade taken from its provider. A call to get goes to provideInstance, which resolves
 * the provider. That in turn calls proxyProvideDelayFacade, which makes the module call and
 * rejects a null result.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.DelayFacade;

public final class CommonModule_ProvideDelayFacadeFactory implements Factory<DelayFacade> {
  public final CommonModule module;

  public final Provider<SchedulerFacade> schedulerProvider;

  public CommonModule_ProvideDelayFacadeFactory(
      CommonModule module, Provider<SchedulerFacade> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DelayFacade get() {
    return provideInstance(module, schedulerProvider);
  }

  public static CommonModule_ProvideDelayFacadeFactory create(
      CommonModule module, Provider<SchedulerFacade> schedulerProvider) {
    return new CommonModule_ProvideDelayFacadeFactory(module, schedulerProvider);
  }

  public static DelayFacade provideInstance(
      CommonModule module, Provider<SchedulerFacade> schedulerProvider) {
    // The scheduler is fetched again on each call, because this factory keeps no instance of its
    // own; any caching lies with the provider or the component.
    return proxyProvideDelayFacade(module, schedulerProvider.get());
  }

  public static DelayFacade proxyProvideDelayFacade(
      CommonModule instance, SchedulerFacade scheduler) {
    return Preconditions.checkNotNull(
        instance.provideDelayFacade(scheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
