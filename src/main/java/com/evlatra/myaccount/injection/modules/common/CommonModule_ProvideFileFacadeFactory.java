/*
 * Supplies a FileFacade to Dagger, built by CommonModule.provideFileFacade from the Application,
 * an EnvironmentFacade and a SchedulerFacade. The factory keeps the module and three providers.
 * get forwards them to provideInstance, which resolves each one and calls proxyProvideFileFacade.
 * There the module method runs and a null result is refused.
 */
package com.evlatra.myaccount.injection.modules.common;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.FileFacade;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.EnvironmentFacade;

public final class CommonModule_ProvideFileFacadeFactory implements Factory<FileFacade> {
  public final CommonModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<EnvironmentFacade> environmentProvider;

  public final Provider<SchedulerFacade> schedulerProvider;

  public CommonModule_ProvideFileFacadeFactory(
      CommonModule module,
      Provider<Application> applicationProvider,
      Provider<EnvironmentFacade> environmentProvider,
      Provider<SchedulerFacade> schedulerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.environmentProvider = environmentProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FileFacade get() {
    // Nothing is cached here, so each get resolves all three dependencies again and calls the
    // module anew.
    return provideInstance(
        module, applicationProvider, environmentProvider, schedulerProvider);
  }

  public static CommonModule_ProvideFileFacadeFactory create(
      CommonModule module,
      Provider<Application> applicationProvider,
      Provider<EnvironmentFacade> environmentProvider,
      Provider<SchedulerFacade> schedulerProvider) {
    return new CommonModule_ProvideFileFacadeFactory(
        module, applicationProvider, environmentProvider, schedulerProvider);
  }

  public static FileFacade provideInstance(
      CommonModule module,
      Provider<Application> applicationProvider,
      Provider<EnvironmentFacade> environmentProvider,
      Provider<SchedulerFacade> schedulerProvider) {
    // Resolution runs application, then environment, then scheduler. If one provider throws, the
    // later ones are skipped and no FileFacade is made.
    return proxyProvideFileFacade(
        module,
        applicationProvider.get(),
        environmentProvider.get(),
        schedulerProvider.get());
  }

  public static FileFacade proxyProvideFileFacade(
      CommonModule instance,
      Application application,
      EnvironmentFacade environment,
      SchedulerFacade scheduler) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // get never hands back null.
    return Preconditions.checkNotNull(
        instance.provideFileFacade(application, environment, scheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
