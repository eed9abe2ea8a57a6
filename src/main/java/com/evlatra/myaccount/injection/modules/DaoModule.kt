/*
 * Wraps each DAO obtained from AppDataBase in a singleton facade. Every facade receives
 * encryption, Base64 and scheduler helpers, and the account and subscription facades also receive
 * hashing. The account facade sits on top of the other three. Dagger builds the address, contact
 * and subscription facades first and passes them in. Those three must therefore not depend on
 * AccountDaoFacade, or the graph would form a cycle.
 */
package com.evlatra.myaccount.injection.modules

import dagger.Module
import javax.inject.Singleton
import dagger.Provides

import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.crypto.HashFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.service.db.AppDataBase
import rogers.platform.service.db.account.AccountDaoFacade
import rogers.platform.service.db.address.AddressDaoFacade
import rogers.platform.service.db.contact.ContactDaoFacade
import rogers.platform.service.db.subscription.SubscriptionDaoFacade

@Module
class DaoModule {

    /**
     * Arguments follow the constructor's order, not the parameter order. The order is the account
     * DAO, then the three child facades, then hash, encryption, Base64 and scheduler.
     */
    @Singleton
    @Provides
    fun provideAccountDaoFacade(
        appDataBase: AppDataBase,
        encryptionFacade: EncryptionFacade,
        hashFacade: HashFacade,
        addressDaoFacade: AddressDaoFacade,
        contactDaoFacade: ContactDaoFacade,
        subscriptionDaoFacade: SubscriptionDaoFacade,
        schedulerFacade: SchedulerFacade,
        base64Facade: Base64Facade
    ): AccountDaoFacade =
        AccountDaoFacade(
            appDataBase.accountDao(),
            addressDaoFacade,
            contactDaoFacade,
            subscriptionDaoFacade,
            hashFacade,
            encryptionFacade,
            base64Facade,
            schedulerFacade
        )

    /**
     * The address and contact facades are built the same way, with encryption but no hashing.
     * Because AccountDaoFacade depends on both of them, Dagger creates them before the account
     * facade.
     */
    @Singleton
    @Provides
    fun provideAddressDaoFacade(
        appDataBase: AppDataBase,
        encryptionFacade: EncryptionFacade,
        schedulerFacade: SchedulerFacade,
        base64Facade: Base64Facade
    ): AddressDaoFacade =
        AddressDaoFacade(
            appDataBase.addressDao(),
            encryptionFacade,
            base64Facade,
            schedulerFacade
        )

    @Singleton
    @Provides
    fun provideContactDaoFacade(
        appDataBase: AppDataBase,
        encryptionFacade: EncryptionFacade,
        schedulerFacade: SchedulerFacade,
        base64Facade: Base64Facade
    ): ContactDaoFacade =
        ContactDaoFacade(
            appDataBase.contactDao(),
            encryptionFacade,
            base64Facade,
            schedulerFacade
        )

    /**
     * Like the account facade, this one also receives the hash facade, placed ahead of encryption
     * in the constructor call.
     */
    @Singleton
    @Provides
    fun provideSubscriptionDaoFacade(
        appDataBase: AppDataBase,
        encryptionFacade: EncryptionFacade,
        hashFacade: HashFacade,
        schedulerFacade: SchedulerFacade,
        base64Facade: Base64Facade
    ): SubscriptionDaoFacade =
        SubscriptionDaoFacade(
            appDataBase.subscriptionDao(),
            hashFacade,
            encryptionFacade,
            base64Facade,
            schedulerFacade
        )
}
