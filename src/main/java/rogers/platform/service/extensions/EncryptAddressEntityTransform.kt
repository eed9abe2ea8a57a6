/*
 * Turns a Single of address entities into one whose emitted entity has first passed through
 * AddressEntityEncryptMapper, which is built from the two facades held here.
 */
package rogers.platform.service.extensions

import io.reactivex.Single
import io.reactivex.SingleSource

import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.service.db.address.AddressEntity

internal class EncryptAddressEntityTransform(
    private val encryptionFacade: EncryptionFacade,
    private val base64Facade: Base64Facade) : (Single<AddressEntity>) -> SingleSource<AddressEntity> {

    override fun invoke(it: Single<AddressEntity>): SingleSource<AddressEntity> {
        // A fresh mapper is built on each invoke; the transform keeps only the facades, and map
        // reports any exception the mapper throws as the Single's error.
        val mapper = AddressEntityEncryptMapper(encryptionFacade, base64Facade)
        return it.map(mapper)
    }
}
