/*
 * Builds a ContactDaoFacade for injection by calling DaoModule.provideContactDaoFacade with a
 * database, an encryption facade, a scheduler facade and a Base64 facade. get() passes the stored
 * providers to provideInstance, which resolves each one and hands the plain values to
 * provideContactDaoFacade. That method calls the module and rejects a null result. No instance is
 * cached here, so every get() call runs the module method again.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.crypto.EncryptionFacade;
import rogers.platform.common.io.Base64Facade;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.service.db.AppDataBase;
import rogers.platform.service.db.contact.ContactDaoFacade;

public final class DaoModule_ProvideContactDaoFacadeFactory implements Factory<ContactDaoFacade> {
  /**
   * The module whose provideContactDaoFacade does the real construction; a null module is accepted
   * by the constructor and only fails, with a NullPointerException, on the first get().
   */
  public final DaoModule module;

  public final Provider<AppDataBase> appDataBaseProvider;

  public final Provider<EncryptionFacade> encryptionFacadeProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<Base64Facade> base64FacadeProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public DaoModule_ProvideContactDaoFacadeFactory(
      DaoModule module,
      Provider<AppDataBase> appDataBaseProvider,
      Provider<EncryptionFacade> encryptionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<Base64Facade> base64FacadeProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
    this.encryptionFacadeProvider = encryptionFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.base64FacadeProvider = base64FacadeProvider;
  }

  /**
   * Not memoized: each call resolves all four providers and invokes the module again, so whether
   * callers share one facade depends on any scoping wrapped around this factory.
   */
  @Override
  public ContactDaoFacade get() {
    return provideInstance(
        module,
        appDataBaseProvider,
        encryptionFacadeProvider,
        schedulerFacadeProvider,
        base64FacadeProvider);
  }

  /**
   * Static entry point that behaves exactly like the constructor.
   */
  public static DaoModule_ProvideContactDaoFacadeFactory create(
      DaoModule module,
      Provider<AppDataBase> appDataBaseProvider,
      Provider<EncryptionFacade> encryptionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<Base64Facade> base64FacadeProvider) {
    return new DaoModule_ProvideContactDaoFacadeFactory(
        module,
        appDataBaseProvider,
        encryptionFacadeProvider,
        schedulerFacadeProvider,
        base64FacadeProvider);
  }

  public static ContactDaoFacade provideInstance(
      DaoModule module,
      Provider<AppDataBase> appDataBaseProvider,
      Provider<EncryptionFacade> encryptionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<Base64Facade> base64FacadeProvider) {
    // The four get() calls run left to right, database first, before the module method is entered,
    // so a provider that throws stops construction before the module sees any argument.
    return provideContactDaoFacade(
        module,
        appDataBaseProvider.get(),
        encryptionFacadeProvider.get(),
        schedulerFacadeProvider.get(),
        base64FacadeProvider.get());
  }

  public static ContactDaoFacade provideContactDaoFacade(
      DaoModule module,
      AppDataBase appDataBase,
      EncryptionFacade encryptionFacade,
      SchedulerFacade schedulerFacade,
      Base64Facade base64Facade) {
    // checkNotNull returns the module's result unchanged when it is non-null and throws a
    // NullPointerException with this message when it is null, so a ContactDaoFacade returned from
    // here is never null.
    return Preconditions.checkNotNull(
        module.provideContactDaoFacade(
            appDataBase, encryptionFacade, schedulerFacade, base64Facade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
