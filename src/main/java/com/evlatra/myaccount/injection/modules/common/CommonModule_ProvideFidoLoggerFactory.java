/*
 * Supplies a FidoLogger to Dagger, built by CommonModule.provideFidoLogger from the Application, a
 * HashFacade, a SchedulerFacade and a FileFacade. The factory stores the module and four
 * providers. get passes them to provideInstance, which resolves each one and calls
 * proxyProvideFidoLogger. There the module method runs, and a null result throws.
 */
package com.evlatra.myaccount.injection.modules.common;

import android.app.Application;

import com.evlatra.myaccount.common.FidoLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.crypto.HashFacade;
import rogers.platform.common.io.FileFacade;
import rogers.platform.common.io.SchedulerFacade;

public final class CommonModule_ProvideFidoLoggerFactory implements Factory<FidoLogger> {
  public final CommonModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<HashFacade> hashFacadeProvider;

  public final Provider<SchedulerFacade> schedulerProvider;

  public final Provider<FileFacade> fileFacadeProvider;

  public CommonModule_ProvideFidoLoggerFactory(
      CommonModule module,
      Provider<Application> applicationProvider,
      Provider<HashFacade> hashFacadeProvider,
      Provider<SchedulerFacade> schedulerProvider,
      Provider<FileFacade> fileFacadeProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.hashFacadeProvider = hashFacadeProvider;
    this.schedulerProvider = schedulerProvider;
    this.fileFacadeProvider = fileFacadeProvider;
  }

  @Override
  public FidoLogger get() {
    // No logger is kept between calls, so each get asks the module again; whether the same logger
    // comes back depends on the module and its providers.
    return provideInstance(
        module, applicationProvider, hashFacadeProvider, schedulerProvider, fileFacadeProvider);
  }

  public static CommonModule_ProvideFidoLoggerFactory create(
      CommonModule module,
      Provider<Application> applicationProvider,
      Provider<HashFacade> hashFacadeProvider,
      Provider<SchedulerFacade> schedulerProvider,
      Provider<FileFacade> fileFacadeProvider) {
    return new CommonModule_ProvideFidoLoggerFactory(
        module, applicationProvider, hashFacadeProvider, schedulerProvider, fileFacadeProvider);
  }

  public static FidoLogger provideInstance(
      CommonModule module,
      Provider<Application> applicationProvider,
      Provider<HashFacade> hashFacadeProvider,
      Provider<SchedulerFacade> schedulerProvider,
      Provider<FileFacade> fileFacadeProvider) {
    // Resolution follows the argument order: application, hash facade, scheduler, then file
    // facade. A throw from one provider stops the rest.
    return proxyProvideFidoLogger(
        module,
        applicationProvider.get(),
        hashFacadeProvider.get(),
        schedulerProvider.get(),
        fileFacadeProvider.get());
  }

  public static FidoLogger proxyProvideFidoLogger(
      CommonModule instance,
      Application application,
      HashFacade hashFacade,
      SchedulerFacade scheduler,
      FileFacade fileFacade) {
    // The resolved values go straight to the module method in parameter order, and checkNotNull
    // turns a null logger into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideFidoLogger(application, hashFacade, scheduler, fileFacade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
