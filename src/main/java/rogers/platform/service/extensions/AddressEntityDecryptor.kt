/*
 * Wraps AddressEntityDecryptMapper as a SingleTransformer, so a Single of addresses can be
 * decrypted with compose. If the mapper throws, map turns that into the Single's error.
 */
package rogers.platform.service.extensions

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.service.db.address.AddressEntity

internal class AddressEntityDecryptor(
    private val encryptionFacade: EncryptionFacade,
    private val base64Facade: Base64Facade
) : SingleTransformer<AddressEntity, AddressEntity> {
    /**
     * The mapper is built anew on each apply call from the stored facades.
     */
    override fun apply(upstream: Single<AddressEntity>): SingleSource<AddressEntity> =
        upstream.map(AddressEntityDecryptMapper(encryptionFacade, base64Facade))
}
