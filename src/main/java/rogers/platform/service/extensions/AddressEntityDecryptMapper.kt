/*
 * Makes a copy of an address entity in which every field but id is replaced by what the package's
 * decrypt helper returns. It covers the same thirteen fields that AddressEntityEncryptMapper
 * encrypts, so a field added to one mapper must be added to the other for both directions to
 * match. AddressEntityDecryptor applies it inside a Single chain.
 */
package rogers.platform.service.extensions

import io.reactivex.functions.Function
import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.service.db.address.AddressEntity

internal class AddressEntityDecryptMapper(
    private val encryptionFacade: EncryptionFacade,
    private val base64Facade: Base64Facade
) : Function<AddressEntity, AddressEntity> {
    /**
     * id is the only field copied directly. The input entity is left unchanged and a new
     * AddressEntity is returned with the decrypted values.
     */
    override fun apply(entity: AddressEntity): AddressEntity =
        AddressEntity(
            id = entity.id,
            addressId = decrypt(encryptionFacade, base64Facade, entity.addressId),
            additionalAddressInfo = decrypt(encryptionFacade, base64Facade, entity.additionalAddressInfo),
            city = decrypt(encryptionFacade, base64Facade, entity.city),
            compassDirection = decrypt(encryptionFacade, base64Facade, entity.compassDirection),
            postalCode = decrypt(encryptionFacade, base64Facade, entity.postalCode),
            province = decrypt(encryptionFacade, base64Facade, entity.province),
            rawProvince = decrypt(encryptionFacade, base64Facade, entity.rawProvince),
            streetName = decrypt(encryptionFacade, base64Facade, entity.streetName),
            streetNameSuffix = decrypt(encryptionFacade, base64Facade, entity.streetNameSuffix),
            streetNumber = decrypt(encryptionFacade, base64Facade, entity.streetNumber),
            streetType = decrypt(encryptionFacade, base64Facade, entity.streetType),
            unit = decrypt(encryptionFacade, base64Facade, entity.unit),
            samKey = decrypt(encryptionFacade, base64Facade, entity.samKey)
        )
}
