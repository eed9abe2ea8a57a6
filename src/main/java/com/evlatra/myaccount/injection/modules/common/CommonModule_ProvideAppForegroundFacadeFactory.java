/*
 * Supplies an AppForegroundFacade from the module's provideAppForegroundFacade, given a
 * SchedulerFacade and a Logger. provideInstance resolves both from their Providers and passes them
 * on. The final step rejects a null result with an exception. The factory holds only the module
 * and the two Providers, and every get() runs the whole chain again.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.AppForegroundFacade;
import rogers.platform.common.utils.Logger;

public final class CommonModule_ProvideAppForegroundFacadeFactory implements Factory<AppForegroundFacade> {
  public final CommonModule module;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Assigns all three arguments as given; no null checks happen until get().
   */
  public CommonModule_ProvideAppForegroundFacadeFactory(CommonModule module,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AppForegroundFacade get() {
    return provideInstance(module, schedulerFacadeProvider, loggerProvider);
  }

  public static CommonModule_ProvideAppForegroundFacadeFactory create(CommonModule module,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Logger> loggerProvider) {
    return new CommonModule_ProvideAppForegroundFacadeFactory(module, schedulerFacadeProvider, loggerProvider);
  }

  public static AppForegroundFacade provideInstance(CommonModule module,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Logger> loggerProvider) {
    // The scheduler facade is resolved before the logger; an exception from either one leaves the
    // module uncalled.
    return proxyProvideAppForegroundFacade(module, schedulerFacadeProvider.get(), loggerProvider.get());
  }

  public static AppForegroundFacade proxyProvideAppForegroundFacade(CommonModule instance,
      SchedulerFacade schedulerFacade, Logger logger) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAppForegroundFacade(schedulerFacade, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
