/*
 * Makes a copy of an address entity in which every field but id is replaced by what the package's
 * encrypt helper returns. It covers the same thirteen fields as AddressEntityDecryptMapper, so the
 * two mappers must be kept in step when AddressEntity gains or loses a field. Only id passes
 * through as is.
 */
package rogers.platform.service.extensions

import io.reactivex.functions.Function
import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.service.db.address.AddressEntity

internal class AddressEntityEncryptMapper(
    private val encryptionFacade: EncryptionFacade,
    private val base64Facade: Base64Facade
) : Function<AddressEntity, AddressEntity> {
    /**
     * A new AddressEntity is built, so the caller's instance keeps its plain values. Each call to
     * encrypt gets the same two facades, one field at a time, in the order the fields are listed.
     */
    override fun apply(entity: AddressEntity): AddressEntity =
        AddressEntity(
            id = entity.id,
            addressId = encrypt(encryptionFacade, base64Facade, entity.addressId),
            additionalAddressInfo = encrypt(encryptionFacade, base64Facade, entity.additionalAddressInfo),
            city = encrypt(encryptionFacade, base64Facade, entity.city),
            compassDirection = encrypt(encryptionFacade, base64Facade, entity.compassDirection),
            postalCode = encrypt(encryptionFacade, base64Facade, entity.postalCode),
            province = encrypt(encryptionFacade, base64Facade, entity.province),
            rawProvince = encrypt(encryptionFacade, base64Facade, entity.rawProvince),
            streetName = encrypt(encryptionFacade, base64Facade, entity.streetName),
            streetNameSuffix = encrypt(encryptionFacade, base64Facade, entity.streetNameSuffix),
            streetNumber = encrypt(encryptionFacade, base64Facade, entity.streetNumber),
            streetType = encrypt(encryptionFacade, base64Facade, entity.streetType),
            unit = encrypt(encryptionFacade, base64Facade, entity.unit),
            samKey = encrypt(encryptionFacade, base64Facade, entity.samKey)
        )
}
