/*
 * Builds the AddressDaoFacade from an AppDataBase, an EncryptionFacade, a SchedulerFacade and a
 * Base64Facade through the module's provideAddressDaoFacade. Unlike the account factory, which
 * takes an AddressDaoFacade as one of its inputs, it needs no other DAO facade. get() forwards to
 * provideInstance, which resolves the four Providers in that order and then calls the module.
 * Nothing is cached here, so every get() runs the module method again. A null result is rejected
 * by Preconditions.checkNotNull with a NullPointerException.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.crypto.EncryptionFacade;
import rogers.platform.common.io.Base64Facade;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.service.db.AppDataBase;
import rogers.platform.service.db.address.AddressDaoFacade;

public final class DaoModule_ProvideAddressDaoFacadeFactory implements Factory<AddressDaoFacade> {
  /**
   * The module is not checked for null at construction; a missing module shows up as a
   * NullPointerException on the first get().
   */
  public final DaoModule module;

  public final Provider<AppDataBase> appDataBase;

  public final Provider<EncryptionFacade> encryptionFacade;

  public final Provider<SchedulerFacade> schedulerFacade;

  public final Provider<Base64Facade> base64Facade;

  public DaoModule_ProvideAddressDaoFacadeFactory(DaoModule module,
      Provider<AppDataBase> appDataBase, Provider<EncryptionFacade> encryptionFacade,
      Provider<SchedulerFacade> schedulerFacade, Provider<Base64Facade> base64Facade) {
    this.module = module;
    this.appDataBase = appDataBase;
    this.encryptionFacade = encryptionFacade;
    this.schedulerFacade = schedulerFacade;
    this.base64Facade = base64Facade;
  }

  @Override
  public AddressDaoFacade get() {
    return provideInstance(module, appDataBase, encryptionFacade, schedulerFacade, base64Facade);
  }

  public static DaoModule_ProvideAddressDaoFacadeFactory create(DaoModule module,
      Provider<AppDataBase> appDataBase, Provider<EncryptionFacade> encryptionFacade,
      Provider<SchedulerFacade> schedulerFacade, Provider<Base64Facade> base64Facade) {
    return new DaoModule_ProvideAddressDaoFacadeFactory(module, appDataBase, encryptionFacade, schedulerFacade, base64Facade);
  }

  public static AddressDaoFacade provideInstance(DaoModule module,
      Provider<AppDataBase> appDataBase, Provider<EncryptionFacade> encryptionFacade,
      Provider<SchedulerFacade> schedulerFacade, Provider<Base64Facade> base64Facade) {
    return provideAddressDaoFacade(module, appDataBase.get(), encryptionFacade.get(), schedulerFacade.get(), base64Facade.get());
  }

  /**
   * Can also be called directly with values that are already resolved, skipping the Providers.
   */
  public static AddressDaoFacade provideAddressDaoFacade(DaoModule instance,
      AppDataBase appDataBase, EncryptionFacade encryptionFacade,
      SchedulerFacade schedulerFacade, Base64Facade base64Facade) {
    return Preconditions.checkNotNull(instance.provideAddressDaoFacade(appDataBase, encryptionFacade, schedulerFacade, base64Facade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
