/*
 * Wraps AddressDao in RxJava types. An API Address is converted to an AddressEntity, encrypted
 * through the encryption and Base64 facades, then stored.
 */
package rogers.platform.service.db.address

import io.reactivex.Completable
import io.reactivex.Single

import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.service.api.base.account.response.model.Address
import rogers.platform.service.extensions.encryptAddressEntity
import rogers.platform.service.extensions.toAddressEntity

class AddressDaoFacade(
    private val addressDao: AddressDao,
    private val encryptionFacade: EncryptionFacade,
    private val base64Facade: Base64Facade,
    private val schedulerFacade: SchedulerFacade
) {
    /**
     * A null address fails the Single with IllegalStateException and never reaches the database.
     * Otherwise the chain is subscribed on the io scheduler and emits the row id the DAO returns.
     */
    fun insert(item: Address?): Single<Long> =
        item
            ?.let { item ->
                Single
                    .just(item)
                    .subscribeOn(schedulerFacade.io())
                    .toAddressEntity()
                    .encryptAddressEntity(encryptionFacade, base64Facade)
                    .map(addressDao::insert)
            }
            ?: Single.error(IllegalStateException("Address was null"))

    /**
     * fromAction defers the delete until subscription, and it runs on the subscriber's thread
     * because no scheduler is set.
     */
    fun clearAll(): Completable = Completable.fromAction { addressDao.clearAll() }
}
