/*
 * Builds a SessionFacade from file, encryption, scheduler and UUID helpers, with
 * ServiceModule.provideSessionFacade doing the construction. get() goes through provideInstance,
 * which resolves the four providers, and then through proxyProvideSessionFacade, which calls the
 * module and rejects null. The first three dependency types are the same ones the UserFacade
 * factory takes; this one adds UuidFacade.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.crypto.EncryptionFacade;
import rogers.platform.common.io.FileFacade;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.io.UuidFacade;
import rogers.platform.service.data.SessionFacade;

public final class ServiceModule_ProvideSessionFacadeFactory implements Factory<SessionFacade> {
  public final ServiceModule module;

  public final Provider<FileFacade> fileFacadeProvider;

  public final Provider<EncryptionFacade> encryptionFacadeProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<UuidFacade> uuidFacadeProvider;

  /**
   * Only stores the module and providers; resolution waits until get().
   */
  public ServiceModule_ProvideSessionFacadeFactory(ServiceModule module,
      Provider<FileFacade> fileFacadeProvider, Provider<EncryptionFacade> encryptionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<UuidFacade> uuidFacadeProvider) {
    this.module = module;
    this.fileFacadeProvider = fileFacadeProvider;
    this.encryptionFacadeProvider = encryptionFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.uuidFacadeProvider = uuidFacadeProvider;
  }

  @Override
  public SessionFacade get() {
    // Each call resolves all four providers again and calls the module again, since no result is
    // kept in a field.
    return provideInstance(module, fileFacadeProvider, encryptionFacadeProvider, schedulerFacadeProvider, uuidFacadeProvider);
  }

  public static ServiceModule_ProvideSessionFacadeFactory create(ServiceModule module,
      Provider<FileFacade> fileFacadeProvider, Provider<EncryptionFacade> encryptionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<UuidFacade> uuidFacadeProvider) {
    return new ServiceModule_ProvideSessionFacadeFactory(module, fileFacadeProvider, encryptionFacadeProvider, schedulerFacadeProvider, uuidFacadeProvider);
  }

  public static SessionFacade provideInstance(ServiceModule module,
      Provider<FileFacade> fileFacadeProvider, Provider<EncryptionFacade> encryptionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<UuidFacade> uuidFacadeProvider) {
    // Providers are resolved in argument order: FileFacade, EncryptionFacade, SchedulerFacade,
    // UuidFacade. An exception from one stops the call before the module is reached.
    return proxyProvideSessionFacade(module, fileFacadeProvider.get(), encryptionFacadeProvider.get(), schedulerFacadeProvider.get(), uuidFacadeProvider.get());
  }

  public static SessionFacade proxyProvideSessionFacade(ServiceModule instance,
      FileFacade fileFacade, EncryptionFacade encryptionFacade,
      SchedulerFacade schedulerFacade, UuidFacade uuidFacade) {
    // Turns a null SessionFacade from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSessionFacade(fileFacade, encryptionFacade, schedulerFacade, uuidFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
