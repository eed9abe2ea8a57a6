/*
 * Builds a SubscriptionDaoFacade for injection by calling DaoModule.provideSubscriptionDaoFacade
 * with a database, an encryption facade, a hash facade, a scheduler facade and a Base64 facade.
 * get() forwards the five stored providers to provideInstance, which resolves them and passes the
 * values to provideSubscriptionDaoFacade for the module call and the null check. Nothing is cached
 * in this class, so each get() builds through the module again. The inputs match the contact
 * facade factory's, plus the hash facade.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.crypto.EncryptionFacade;
import rogers.platform.common.crypto.HashFacade;
import rogers.platform.common.io.Base64Facade;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.service.db.AppDataBase;
import rogers.platform.service.db.subscription.SubscriptionDaoFacade;

public final class DaoModule_ProvideSubscriptionDaoFacadeFactory
    implements Factory<SubscriptionDaoFacade> {
  /**
   * Module that performs the construction; it is not null-checked here, so a null module surfaces
   * as a NullPointerException at get() time.
   */
  public final DaoModule module;

  public final Provider<AppDataBase> appDataBaseProvider;

  public final Provider<EncryptionFacade> encryptionFacadeProvider;

  /**
   * The one input the contact facade factory does not take; it is passed to the module between the
   * encryption and scheduler facades.
   */
  public final Provider<HashFacade> hashFacadeProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<Base64Facade> base64FacadeProvider;

  /**
   * Providers are kept unresolved so that creating this factory has no side effects on the
   * dependency graph.
   */
  public DaoModule_ProvideSubscriptionDaoFacadeFactory(
      DaoModule module,
      Provider<AppDataBase> appDataBaseProvider,
      Provider<EncryptionFacade> encryptionFacadeProvider,
      Provider<HashFacade> hashFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<Base64Facade> base64FacadeProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
    this.encryptionFacadeProvider = encryptionFacadeProvider;
    this.hashFacadeProvider = hashFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.base64FacadeProvider = base64FacadeProvider;
  }

  /**
   * Every call resolves all five providers and calls the module anew; sharing one facade across
   * callers depends on scoping applied outside this class.
   */
  @Override
  public SubscriptionDaoFacade get() {
    return provideInstance(
        module,
        appDataBaseProvider,
        encryptionFacadeProvider,
        hashFacadeProvider,
        schedulerFacadeProvider,
        base64FacadeProvider);
  }

  public static DaoModule_ProvideSubscriptionDaoFacadeFactory create(
      DaoModule module,
      Provider<AppDataBase> appDataBaseProvider,
      Provider<EncryptionFacade> encryptionFacadeProvider,
      Provider<HashFacade> hashFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<Base64Facade> base64FacadeProvider) {
    return new DaoModule_ProvideSubscriptionDaoFacadeFactory(
        module,
        appDataBaseProvider,
        encryptionFacadeProvider,
        hashFacadeProvider,
        schedulerFacadeProvider,
        base64FacadeProvider);
  }

  /**
   * Static so a caller holding the providers can build a facade without creating a factory object.
   */
  public static SubscriptionDaoFacade provideInstance(
      DaoModule module,
      Provider<AppDataBase> appDataBaseProvider,
      Provider<EncryptionFacade> encryptionFacadeProvider,
      Provider<HashFacade> hashFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<Base64Facade> base64FacadeProvider) {
    // Resolution order follows argument order: database, encryption, hash, scheduler, then Base64;
    // if one provider throws, the later ones are never called and the module is not reached.
    return provideSubscriptionDaoFacade(
        module,
        appDataBaseProvider.get(),
        encryptionFacadeProvider.get(),
        hashFacadeProvider.get(),
        schedulerFacadeProvider.get(),
        base64FacadeProvider.get());
  }

  public static SubscriptionDaoFacade provideSubscriptionDaoFacade(
      DaoModule module,
      AppDataBase appDataBase,
      EncryptionFacade encryptionFacade,
      HashFacade hashFacade,
      SchedulerFacade schedulerFacade,
      Base64Facade base64Facade) {
    // A null from the module becomes a NullPointerException carrying this message, so callers
    // never receive a null SubscriptionDaoFacade.
    return Preconditions.checkNotNull(
        module.provideSubscriptionDaoFacade(
            appDataBase, encryptionFacade, hashFacade, schedulerFacade, base64Facade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
