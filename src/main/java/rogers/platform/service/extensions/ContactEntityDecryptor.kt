/*
 * Wraps ContactEntityDecryptMapper as a SingleTransformer for use with compose. If the mapper
 * throws, map sends that to the Single as an error signal.
 */
package rogers.platform.service.extensions

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.service.db.contact.ContactEntity

internal class ContactEntityDecryptor(
    private val encryptionFacade: EncryptionFacade,
    private val base64Facade: Base64Facade
) : SingleTransformer<ContactEntity, ContactEntity> {
    /**
     * A new mapper is created on each apply call from the two facades.
     */
    override fun apply(upstream: Single<ContactEntity>): SingleSource<ContactEntity> =
        upstream.map(ContactEntityDecryptMapper(encryptionFacade, base64Facade))
}
