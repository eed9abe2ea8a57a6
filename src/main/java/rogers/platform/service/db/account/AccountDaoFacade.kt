/*
 * Stores and reads accounts in the local database through AccountDao, with account numbers hashed
 * for lookup and entities encrypted at rest. An insert turns the Account into an entity, stores
 * its contact and address first so their row ids can be written onto the entity, then encrypts it,
 * inserts it and stores its subscriptions under the new account row id. Reads query the DAO by the
 * Base64 text of a hash and pass each row through decrypt transformers that rebuild the data
 * holders from decrypted entities. Work is subscribed on the io scheduler from SchedulerFacade.
 */
package rogers.platform.service.db.account

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.crypto.HashFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.base.account.response.model.AccountsList
import rogers.platform.service.api.base.account.response.model.Address
import rogers.platform.service.api.base.account.response.model.Contact
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.account.data.AccountListData
import rogers.platform.service.db.account.data.SubscriptionAccountData
import rogers.platform.service.db.address.AddressDaoFacade
import rogers.platform.service.db.address.AddressEntity
import rogers.platform.service.db.contact.ContactDaoFacade
import rogers.platform.service.db.contact.ContactEntity
import rogers.platform.service.db.subscription.SubscriptionDaoFacade
import rogers.platform.service.db.subscription.SubscriptionEntity
import rogers.platform.service.extensions.decryptAccountEntity
import rogers.platform.service.extensions.decryptAccountListEntity
import rogers.platform.service.extensions.decryptAddressEntity
import rogers.platform.service.extensions.decryptContactEntity
import rogers.platform.service.extensions.decryptSubscriptionEntity
import rogers.platform.service.extensions.encryptAccountEntity
import rogers.platform.service.extensions.encryptAccountListEntity
import rogers.platform.service.extensions.toAccountEntity
import rogers.platform.service.extensions.toAccountListEntity

public class AccountDaoFacade(
    private val accountDao: AccountDao,
    private val addressDaoFacade: AddressDaoFacade,
    private val contactDaoFacade: ContactDaoFacade,
    private val subscriptionDaoFacade: SubscriptionDaoFacade,
    private val hashFacade: HashFacade,
    private val encryptionFacade: EncryptionFacade,
    private val base64Facade: Base64Facade,
    private val schedulerFacade: SchedulerFacade
) {

    /**
     * concatArray runs each clear in turn, starting the next only after the previous completes,
     * and stops at the first error. If the subscription clear fails, neither account table is
     * cleared.
     */
    public fun clearAll(): Completable {
        return Completable.concatArray(
            contactDaoFacade.clearAll(),
            addressDaoFacade.clearAll(),
            subscriptionDaoFacade.clearAll(),
            Completable.fromAction { accountDao.clearAll() },
            Completable.fromAction { accountDao.clearAccountListAll() }
        )
    }

    /**
     * Calls only accountDao.clearAll(). The contact, address and subscription facades and the
     * account list table are not touched here.
     */
    public fun clearAccountAndSubscription(): Completable {
        return Completable.fromAction { accountDao.clearAll() }
    }

    /**
     * The order of steps matters. Contact and address refs must be set on the entity before
     * encryption and the DAO insert so the stored row carries them. Subscriptions need the row id
     * returned by accountDao.insert, so they come last. A contact or address failure leaves the
     * ref at -1, but a failure in encryption, the account insert or the subscriptions reaches the
     * subscriber.
     */
    public fun insert(account: Account?): Single<Long> {
        return if (account != null) {
            Single.just(account)
                .subscribeOn(schedulerFacade.io())
                .toAccountEntity(hashFacade, base64Facade)
                .compose(storeContact(account.contact))
                .compose(storeAddress(account.address))
                .encryptAccountEntity(encryptionFacade, base64Facade)
                .map (accountDao::insert)
                .compose(storeSubscriptions(account.subscriptions))
        } else {
            // Returning an error Single instead of throwing lets the failure flow down the chain.
            // In insertAll, that failure becomes an empty result list.
            Single.error(IllegalStateException("Account was null"))
        }
    }

    /**
     * concatMapSingle inserts accounts one at a time, in list order, and stops at the first
     * failure. For example, with three accounts where the second insert fails, the first is
     * already stored, the third is never tried, and the caller gets an empty list. Inserts that
     * already finished are not undone here.
     */
    public fun insertAll(accountList: List<Account>): Single<List<Long>> {
        return Observable.fromIterable(accountList)
            .subscribeOn(schedulerFacade.io())
            .concatMapSingle(this::insert)
            .toList()
            .onErrorReturn { mutableListOf() }
    }

    /**
     * Unlike insertAll, there is no onErrorReturn here, so the first failed entry ends the stream
     * with that error.
     */
    public fun insertAllAccountsList(accountList: List<AccountsList.Account>):
        Single<List<Long>> {
        return Observable.fromIterable(accountList)
            .subscribeOn(schedulerFacade.io())
            .concatMapSingle(this::insertAccountList)
            .toList()
    }

    /**
     * flatMapSingle does not promise that results come out in query order, unlike the
     * concatMapSingle used for subscriptions. Callers should not rely on the row order.
     */
    public fun selectAccountListAll(): Single<List<AccountListData>> {
        return accountDao.selectAccountListAll()
            .subscribeOn(schedulerFacade.io())
            .toObservable()
            .flatMapIterable { it }
            .flatMapSingle {
                // Each row is wrapped in its own Single so the shared transformer can be reused
                // per element.
                Single.just(it)
                    .compose(transformDecryptAccountListData())
            }
            .toList()
    }

    /**
     * Each row is decrypted together with its contact, address and subscriptions. If any one of
     * them fails, the whole list fails.
     */
    public fun selectAll(): Single<List<AccountData>> {
        return accountDao.selectAll()
            .subscribeOn(schedulerFacade.io())
            .toObservable()
            .flatMapIterable { it }
            .flatMapSingle {
                Single.just(it)
                    .compose(transformDecryptAccountData())
            }
            .toList()
    }

    /**
     * The DAO never sees the plain account number. It is queried with the Base64 text of its hash.
     * Single.defer delays hashing until subscription, so the hash also runs on the io scheduler,
     * and an exception from hash becomes an error signal.
     */
    public fun selectByAccountNumber(accountNumber: String): Single<AccountData> {
        return Single.defer { hashFacade.hash(accountNumber) }
            .map(base64Facade::encodeToString)
            .flatMap { accountDao.selectByAccountNumber(it) }
            .subscribeOn(schedulerFacade.io())
            .compose(transformDecryptAccountData())
    }

    /**
     * Uses the same hash-then-Base64 key as selectByAccountNumber. The result is decrypted on both
     * the subscription side and the account side.
     */
    public fun selectBySubscriptionNumber(subscriptionNumber: String):
        Single<SubscriptionAccountData> {
        return Single.defer { hashFacade.hash(subscriptionNumber) }
            .map(base64Facade::encodeToString)
            .flatMap { accountDao.selectBySubscriptionNumber(it) }
            .subscribeOn(schedulerFacade.io())
            .compose(transformDecryptSubscriptionAccountData())
    }

    /**
     * List entries take a simpler path than insert. The entity is built without the hash or Base64
     * facades, and no contact, address or subscription rows are linked.
     */
    private fun insertAccountList(account: AccountsList.Account?): Single<Long> {
        return if (account != null) {
            Single.just(account)
                .subscribeOn(schedulerFacade.io())
                .toAccountListEntity()
                .encryptAccountListEntity(encryptionFacade, base64Facade)
                .map(accountDao::insertAccountList)
        } else {
            Single.error(IllegalStateException("Account was null"))
        }
    }

    // A failed contact insert leaves the reference at -1.
    private fun storeContact(contact: Contact?): SingleTransformer<AccountEntity, AccountEntity> =
        SingleTransformer { upstream ->
            upstream.flatMap { entity ->
                contactDaoFacade.insert(contact)
                    .onErrorReturn { -1L }
                    .map { id ->
                        entity.contactRef = id
                        // The same entity instance is changed and passed on, so the later
                        // transformers and encryptAccountEntity see the contact ref.
                        entity
                    }
            }
        }

    // A failed address insert leaves the reference at -1.
    private fun storeAddress(address: Address?): SingleTransformer<AccountEntity, AccountEntity> =
        SingleTransformer { upstream ->
            upstream.flatMap { entity ->
                addressDaoFacade.insert(address)
                    .onErrorReturn { -1L }
                    .map { id ->
                        entity.addressRef = id
                        // As in storeContact, the address ref is written onto the shared entity
                        // before encryption.
                        entity
                    }
            }
        }

    // Stores the subscriptions under the inserted account id and passes that id on.
    private fun storeSubscriptions(subscriptionList: List<Subscription>?): SingleTransformer<Long, Long> =
        SingleTransformer { upstream ->
            upstream.flatMap { id ->
                subscriptionDaoFacade.insertAll(subscriptionList.orEmpty(), id)
                    .map { id }
            }
        }

    /**
     * zip waits for all four decrypted parts and fails if any one fails. Subscriptions use
     * concatMapSingle, so their order is kept. An empty subscription list gives an empty list, not
     * an error.
     */
    private fun transformDecryptAccountData(): SingleTransformer<AccountData, AccountData> =
        SingleTransformer { upstream ->
            upstream.flatMap { data ->
                Single.zip(
                    Single.just(data.accountEntity)
                        .decryptAccountEntity(encryptionFacade, base64Facade),
                    Single.just(data.contactEntity)
                        .decryptContactEntity(encryptionFacade, base64Facade),
                    Single.just(data.addressEntity)
                        .decryptAddressEntity(encryptionFacade, base64Facade),
                    Observable.fromIterable(data.subscriptionList)
                        .concatMapSingle { entity -> Single.just(entity).decryptSubscriptionEntity(encryptionFacade, base64Facade) }
                        .toList(),
                    Function4 { t1: AccountEntity,
                                t2: ContactEntity,
                                t3: AddressEntity,
                                t4: MutableList<SubscriptionEntity> ->
                        val accountData = AccountData(t1, t2, t3)
                        accountData.subscriptionList = ArrayList()
                        accountData.subscriptionList = t4
                        accountData
                    }
                )
            }
        }

    /**
     * The decrypted entity is wrapped in a new AccountListData and does not reuse the incoming
     * holder.
     */
    private fun transformDecryptAccountListData(): SingleTransformer<AccountListData, AccountListData> =
        SingleTransformer { upstream ->
            upstream.flatMap { data ->
                Single.just(data.accountEntity)
                    .decryptAccountListEntity(encryptionFacade, base64Facade)
                    .flatMap { accountListEntity -> Single.just(AccountListData(accountListEntity)) }
            }
        }

    /**
     * The subscription and its account are decrypted independently and then joined. The account
     * side reuses transformDecryptAccountData, so its contact, address and subscription list are
     * decrypted too.
     */
    private fun transformDecryptSubscriptionAccountData(): SingleTransformer<SubscriptionAccountData, SubscriptionAccountData> =
        SingleTransformer { upstream ->
            upstream.flatMap { data ->
                Single.zip(
                    Single.just(data.subscriptionEntity)
                        .decryptSubscriptionEntity(encryptionFacade, base64Facade),
                    Single.just(data.accountData)
                        .compose(transformDecryptAccountData()),
                    BiFunction { t1: SubscriptionEntity, t2: AccountData ->
                        SubscriptionAccountData(t1, t2)
                    }
                )
            }
        }
}
