/*
 * Supplies the SchedulerFacade binding by calling CommonModule.provideSchedulerFacade, which needs
 * no inputs, so the factory holds only the module. Each get() calls the module again and passes
 * the result through a null check.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.common.io.SchedulerFacade;

public final class CommonModule_ProvideSchedulerFacadeFactory
    implements Factory<SchedulerFacade> {
  public final CommonModule module;

  public CommonModule_ProvideSchedulerFacadeFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public SchedulerFacade get() {
    return provideInstance(module);
  }

  public static CommonModule_ProvideSchedulerFacadeFactory create(CommonModule module) {
    return new CommonModule_ProvideSchedulerFacadeFactory(module);
  }

  public static SchedulerFacade provideInstance(CommonModule module) {
    return proxyProvideSchedulerFacade(module);
  }

  public static SchedulerFacade proxyProvideSchedulerFacade(CommonModule instance) {
    // A null scheduler from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSchedulerFacade(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
