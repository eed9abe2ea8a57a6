/*
 * Supplies a HashFacade by calling the module's provideAppHashFacade with a SchedulerFacade taken
 * from the injected Provider. get() runs provideInstance, which resolves the scheduler facade, and
 * the last step throws if the module returns null.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.crypto.HashFacade;
import rogers.platform.common.io.SchedulerFacade;

public final class CommonModule_ProvideAppHashFacadeFactory implements Factory<HashFacade> {
  public final CommonModule module;

  /**
   * Queried once per get(); its value is passed straight to the module.
   */
  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public CommonModule_ProvideAppHashFacadeFactory(CommonModule module,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.module = module;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
  public HashFacade get() {
    return provideInstance(module, schedulerFacadeProvider);
  }

  public static CommonModule_ProvideAppHashFacadeFactory create(CommonModule module,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new CommonModule_ProvideAppHashFacadeFactory(module, schedulerFacadeProvider);
  }

  public static HashFacade provideInstance(CommonModule module,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    // Being static, this can obtain the HashFacade without creating a factory object.
    return proxyProvideAppHashFacade(module, schedulerFacadeProvider.get());
  }

  public static HashFacade proxyProvideAppHashFacade(CommonModule instance,
      SchedulerFacade schedulerFacade) {
    // This message is what the NullPointerException carries when the module returns null.
    return Preconditions.checkNotNull(instance.provideAppHashFacade(schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
