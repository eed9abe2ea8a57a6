/*
 * Makes a copy of a contact entity in which each of its thirteen fields other than id, from names
 * and identifiers to email, phone numbers, language and role, is replaced by what the package's
 * decrypt helper returns. ContactEntityDecryptor applies it to the value of a Single. The mapper
 * keeps no state beyond the two facades it passes to each decrypt call.
 */
package rogers.platform.service.extensions

import io.reactivex.functions.Function
import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.service.db.contact.ContactEntity

internal class ContactEntityDecryptMapper(
    private val encryptionFacade: EncryptionFacade,
    private val base64Facade: Base64Facade
) : Function<ContactEntity, ContactEntity> {
    /**
     * Only id is copied directly. The input entity is not modified, and a new ContactEntity is
     * returned.
     */
    override fun apply(entity: ContactEntity): ContactEntity =
        ContactEntity(
            id = entity.id,
            firstName = decrypt(encryptionFacade, base64Facade, entity.firstName),
            lastName = decrypt(encryptionFacade, base64Facade, entity.lastName),
            middleName = decrypt(encryptionFacade, base64Facade, entity.middleName),
            nickname = decrypt(encryptionFacade, base64Facade, entity.nickname),
            contactId = decrypt(encryptionFacade, base64Facade, entity.contactId),
            contactIdAlias = decrypt(encryptionFacade, base64Facade, entity.contactIdAlias),
            emailAddress = decrypt(encryptionFacade, base64Facade, entity.emailAddress),
            homePhone = decrypt(encryptionFacade, base64Facade, entity.homePhone),
            mobilePhone = decrypt(encryptionFacade, base64Facade, entity.mobilePhone),
            businessPhone = decrypt(encryptionFacade, base64Facade, entity.businessPhone),
            businessExt = decrypt(encryptionFacade, base64Facade, entity.businessExt),
            language = decrypt(encryptionFacade, base64Facade, entity.language),
            role = decrypt(encryptionFacade, base64Facade, entity.role)
        )
}
