/*
 * Adapts ContactDao to RxJava. It converts an API Contact to a ContactEntity, encrypts that entity
 * with the encryption and Base64 facades, and inserts it.
 */
package rogers.platform.service.db.contact

import io.reactivex.Completable
import io.reactivex.Single

import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.service.api.base.account.response.model.Contact
import rogers.platform.service.extensions.encryptContactEntity
import rogers.platform.service.extensions.toContactEntity

class ContactDaoFacade(private val contactDao: ContactDao,
                       private val encryptionFacade: EncryptionFacade,
                       private val base64Facade: Base64Facade,
                       private val schedulerFacade: SchedulerFacade
) {
    /**
     * A null contact yields an error Single carrying IllegalStateException without touching the
     * DAO. A non-null one is converted, encrypted and inserted on the io scheduler, and the Single
     * emits the DAO's row id.
     */
    fun insert(item: Contact?): Single<Long> =
        item
            ?.let { item ->
                Single
                    .just(item)
                    .subscribeOn(schedulerFacade.io())
                    .toContactEntity()
                    .encryptContactEntity(encryptionFacade, base64Facade)
                    .map(contactDao::insert)
            }
            ?: Single.error(IllegalStateException("Contact was null"))

    /**
     * Nothing is deleted until the Completable is subscribed, and that runs on whatever thread
     * subscribes.
     */
    fun clearAll(): Completable = Completable.fromAction { contactDao.clearAll() }

}
