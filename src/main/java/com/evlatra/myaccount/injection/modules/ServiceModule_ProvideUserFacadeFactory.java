/*
 * Builds a UserFacade from file, encryption and scheduler helpers, delegating construction to
 * ServiceModule.provideUserFacade. get() passes the stored providers to provideInstance, which
 * resolves them and calls proxyProvideUserFacade. proxyProvideUserFacade calls the module and
 * rejects a null result. These are the same three dependency types the SessionFacade factory
 * takes, without its UuidFacade.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.crypto.EncryptionFacade;
import rogers.platform.common.io.FileFacade;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.service.data.UserFacade;

public final class ServiceModule_ProvideUserFacadeFactory implements Factory<UserFacade> {
  public final ServiceModule module;

  public final Provider<FileFacade> fileFacadeProvider;

  public final Provider<EncryptionFacade> encryptionFacadeProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  /**
   * Only stores references; no dependency is created here, and none of them is null-checked.
   */
  public ServiceModule_ProvideUserFacadeFactory(ServiceModule module,
      Provider<FileFacade> fileFacadeProvider, Provider<EncryptionFacade> encryptionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.module = module;
    this.fileFacadeProvider = fileFacadeProvider;
    this.encryptionFacadeProvider = encryptionFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
  public UserFacade get() {
    // Every call resolves the three providers and calls the module again, since no UserFacade is
    // kept.
    return provideInstance(module, fileFacadeProvider, encryptionFacadeProvider, schedulerFacadeProvider);
  }

  public static ServiceModule_ProvideUserFacadeFactory create(ServiceModule module,
      Provider<FileFacade> fileFacadeProvider, Provider<EncryptionFacade> encryptionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new ServiceModule_ProvideUserFacadeFactory(module, fileFacadeProvider, encryptionFacadeProvider, schedulerFacadeProvider);
  }

  public static UserFacade provideInstance(ServiceModule module,
      Provider<FileFacade> fileFacadeProvider, Provider<EncryptionFacade> encryptionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    // Resolution order follows the arguments: FileFacade, EncryptionFacade, SchedulerFacade. A
    // failure in one skips the rest and the module call.
    return proxyProvideUserFacade(module, fileFacadeProvider.get(), encryptionFacadeProvider.get(), schedulerFacadeProvider.get());
  }

  public static UserFacade proxyProvideUserFacade(ServiceModule instance, FileFacade fileFacade,
      EncryptionFacade encryptionFacade, SchedulerFacade schedulerFacade) {
    // A null UserFacade from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserFacade(fileFacade, encryptionFacade, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
