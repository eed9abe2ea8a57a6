/*
 * Builds the AccountDaoFacade from eight dependencies: the AppDataBase, the encryption, hashing
 * and Base64 facades, a SchedulerFacade, and the address, contact and subscription DAO facades.
 * Construction only stores the module and the eight Providers. get() passes them to
 * provideInstance, which calls get() on each in parameter order and then hands the values to the
 * module's provideAccountDaoFacade. Because the address, contact and subscription facades are
 * resolved before the module runs, all three must be obtainable whenever an account facade is
 * requested. A null return from the module is turned into a NullPointerException by
 * Preconditions.checkNotNull.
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
import rogers.platform.service.db.account.AccountDaoFacade;
import rogers.platform.service.db.address.AddressDaoFacade;
import rogers.platform.service.db.contact.ContactDaoFacade;
import rogers.platform.service.db.subscription.SubscriptionDaoFacade;

public final class DaoModule_ProvideAccountDaoFacadeFactory implements Factory<AccountDaoFacade> {
  public final DaoModule module;

  public final Provider<AppDataBase> appDataBase;

  public final Provider<EncryptionFacade> encryptionFacade;

  public final Provider<HashFacade> hashFacade;

  /**
   * This is the same type that DaoModule_ProvideAddressDaoFacadeFactory returns, so building an
   * account facade needs an address facade to be available first.
   */
  public final Provider<AddressDaoFacade> addressDaoFacade;

  public final Provider<ContactDaoFacade> contactDaoFacade;

  public final Provider<SubscriptionDaoFacade> subscriptionDaoFacade;

  public final Provider<SchedulerFacade> schedulerFacade;

  public final Provider<Base64Facade> base64Facade;

  /**
   * The same nine parameters in the same order recur in create(), provideInstance and
   * provideAccountDaoFacade. Changing the module method's signature means all four must change
   * together.
   */
  public DaoModule_ProvideAccountDaoFacadeFactory(DaoModule module,
      Provider<AppDataBase> appDataBase, Provider<EncryptionFacade> encryptionFacade,
      Provider<HashFacade> hashFacade, Provider<AddressDaoFacade> addressDaoFacade,
      Provider<ContactDaoFacade> contactDaoFacade,
      Provider<SubscriptionDaoFacade> subscriptionDaoFacade,
      Provider<SchedulerFacade> schedulerFacade, Provider<Base64Facade> base64Facade) {
    this.module = module;
    this.appDataBase = appDataBase;
    this.encryptionFacade = encryptionFacade;
    this.hashFacade = hashFacade;
    this.addressDaoFacade = addressDaoFacade;
    this.contactDaoFacade = contactDaoFacade;
    this.subscriptionDaoFacade = subscriptionDaoFacade;
    this.schedulerFacade = schedulerFacade;
    this.base64Facade = base64Facade;
  }

  @Override
  public AccountDaoFacade get() {
    return provideInstance(module, appDataBase, encryptionFacade, hashFacade, addressDaoFacade, contactDaoFacade, subscriptionDaoFacade, schedulerFacade, base64Facade);
  }

  public static DaoModule_ProvideAccountDaoFacadeFactory create(DaoModule module,
      Provider<AppDataBase> appDataBase, Provider<EncryptionFacade> encryptionFacade,
      Provider<HashFacade> hashFacade, Provider<AddressDaoFacade> addressDaoFacade,
      Provider<ContactDaoFacade> contactDaoFacade,
      Provider<SubscriptionDaoFacade> subscriptionDaoFacade,
      Provider<SchedulerFacade> schedulerFacade, Provider<Base64Facade> base64Facade) {
    return new DaoModule_ProvideAccountDaoFacadeFactory(module, appDataBase, encryptionFacade, hashFacade, addressDaoFacade, contactDaoFacade, subscriptionDaoFacade, schedulerFacade, base64Facade);
  }

  public static AccountDaoFacade provideInstance(DaoModule module,
      Provider<AppDataBase> appDataBase, Provider<EncryptionFacade> encryptionFacade,
      Provider<HashFacade> hashFacade, Provider<AddressDaoFacade> addressDaoFacade,
      Provider<ContactDaoFacade> contactDaoFacade,
      Provider<SubscriptionDaoFacade> subscriptionDaoFacade,
      Provider<SchedulerFacade> schedulerFacade, Provider<Base64Facade> base64Facade) {
    // Resolution runs left to right: database, encryption, hash, address, contact, subscription,
    // scheduler, Base64. If any provider throws, the later ones are never requested and the module
    // method does not run.
    return provideAccountDaoFacade(module, appDataBase.get(), encryptionFacade.get(), hashFacade.get(), addressDaoFacade.get(), contactDaoFacade.get(), subscriptionDaoFacade.get(), schedulerFacade.get(), base64Facade.get());
  }

  public static AccountDaoFacade provideAccountDaoFacade(DaoModule instance,
      AppDataBase appDataBase, EncryptionFacade encryptionFacade, HashFacade hashFacade,
      AddressDaoFacade addressDaoFacade, ContactDaoFacade contactDaoFacade,
      SubscriptionDaoFacade subscriptionDaoFacade, SchedulerFacade schedulerFacade,
      Base64Facade base64Facade) {
    // The module must not return null; its method carries no nullable marker, and this check
    // enforces that at run time.
    return Preconditions.checkNotNull(instance.provideAccountDaoFacade(appDataBase, encryptionFacade, hashFacade, addressDaoFacade, contactDaoFacade, subscriptionDaoFacade, schedulerFacade, base64Facade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
