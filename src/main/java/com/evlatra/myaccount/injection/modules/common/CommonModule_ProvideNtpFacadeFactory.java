/*
 * Produces the NtpFacade binding from a NtpFacade.Provider plus four helpers: SchedulerFacade,
 * DelayFacade, AppForegroundFacade and Logger. get() calls provideInstance, which resolves each
 * provider in argument order and hands the values to proxyProvideNtpFacade. That method calls
 * CommonModule.provideNtpFacade and checks the result for null. The NtpFacade.Provider input has
 * the type that CommonModule_ProvideNtpProviderFactory returns.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.NtpFacade;
import rogers.platform.common.utils.AppForegroundFacade;
import rogers.platform.common.utils.DelayFacade;
import rogers.platform.common.utils.Logger;

public final class CommonModule_ProvideNtpFacadeFactory implements Factory<NtpFacade> {
  public final CommonModule module;

  /**
   * Holds a javax Provider of NtpFacade.Provider, not the NtpFacade.Provider itself, so a get() is
   * needed before the module can use it.
   */
  public final Provider<NtpFacade.Provider> ntpProviderProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<DelayFacade> delayFacadeProvider;

  public final Provider<AppForegroundFacade> appForegroundFacadeProvider;

  public final Provider<Logger> loggerProvider;

  public CommonModule_ProvideNtpFacadeFactory(
      CommonModule module,
      Provider<NtpFacade.Provider> ntpProviderProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<DelayFacade> delayFacadeProvider,
      Provider<AppForegroundFacade> appForegroundFacadeProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.ntpProviderProvider = ntpProviderProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.delayFacadeProvider = delayFacadeProvider;
    this.appForegroundFacadeProvider = appForegroundFacadeProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call resolves all five providers again and calls the module again, because this class
   * keeps no NtpFacade of its own.
   */
  @Override
  public NtpFacade get() {
    return provideInstance(
        module,
        ntpProviderProvider,
        schedulerFacadeProvider,
        delayFacadeProvider,
        appForegroundFacadeProvider,
        loggerProvider);
  }

  public static CommonModule_ProvideNtpFacadeFactory create(
      CommonModule module,
      Provider<NtpFacade.Provider> ntpProviderProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<DelayFacade> delayFacadeProvider,
      Provider<AppForegroundFacade> appForegroundFacadeProvider,
      Provider<Logger> loggerProvider) {
    return new CommonModule_ProvideNtpFacadeFactory(
        module,
        ntpProviderProvider,
        schedulerFacadeProvider,
        delayFacadeProvider,
        appForegroundFacadeProvider,
        loggerProvider);
  }

  public static NtpFacade provideInstance(
      CommonModule module,
      Provider<NtpFacade.Provider> ntpProviderProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<DelayFacade> delayFacadeProvider,
      Provider<AppForegroundFacade> appForegroundFacadeProvider,
      Provider<Logger> loggerProvider) {
    // Arguments are evaluated left to right, so the NtpFacade.Provider is obtained first and the
    // Logger last. An exception from one provider stops the remaining ones and skips the module
    // call.
    return proxyProvideNtpFacade(
        module,
        ntpProviderProvider.get(),
        schedulerFacadeProvider.get(),
        delayFacadeProvider.get(),
        appForegroundFacadeProvider.get(),
        loggerProvider.get());
  }

  public static NtpFacade proxyProvideNtpFacade(
      CommonModule instance,
      NtpFacade.Provider ntpProvider,
      SchedulerFacade schedulerFacade,
      DelayFacade delayFacade,
      AppForegroundFacade appForegroundFacade,
      Logger logger) {
    // A null from provideNtpFacade becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideNtpFacade(
            ntpProvider, schedulerFacade, delayFacade, appForegroundFacade, logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
