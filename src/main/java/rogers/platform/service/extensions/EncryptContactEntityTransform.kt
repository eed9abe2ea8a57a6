/*
 * Wraps a Single of contact entities so that its emitted entity is replaced by the result of
 * EncryptContactEntityMapper, built from the given facades.
 */
package rogers.platform.service.extensions

import io.reactivex.Single
import io.reactivex.SingleSource

import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.service.db.contact.ContactEntity

internal class EncryptContactEntityTransform(
    private val encryptionFacade: EncryptionFacade,
    private val base64Facade: Base64Facade) : (Single<ContactEntity>) -> SingleSource<ContactEntity> {

    override fun invoke(it: Single<ContactEntity>): SingleSource<ContactEntity> {
        // The mapper is created per call from the stored facades; when the source Single errors,
        // map forwards that error and the mapper never runs.
        val mapper = EncryptContactEntityMapper(encryptionFacade, base64Facade)
        return it.map(mapper)
    }
}
