/*
 * Builds a new contact entity whose thirteen string fields have each gone through the shared
 * encrypt helper with the same encryption and Base64 facades.
 */
package rogers.platform.service.extensions

import rogers.platform.common.crypto.EncryptionFacade
import rogers.platform.common.io.Base64Facade
import rogers.platform.service.db.contact.ContactEntity

/** Encrypts every personal field of a contact, keeping its id. */
internal class EncryptContactEntityMapper(
    private val encryptionFacade: EncryptionFacade,
    private val base64Facade: Base64Facade) : (ContactEntity) -> ContactEntity {

    /**
     * Arguments are positional in ContactEntity's constructor order, so adding or reordering a
     * field there must be matched here, or encrypted values land in the wrong field. Unlike the
     * subscription mapper, no hash of any field is kept, so contactId and contactIdAlias come out
     * encrypted only. Nullable inputs (ToContactEntityMapper yields null names when accountName is
     * null) reach encrypt unchanged.
     */
    override fun invoke(entity: ContactEntity): ContactEntity =
        ContactEntity(
            entity.id,
            encrypt(encryptionFacade, base64Facade, entity.firstName),
            encrypt(encryptionFacade, base64Facade, entity.lastName),
            encrypt(encryptionFacade, base64Facade, entity.middleName),
            encrypt(encryptionFacade, base64Facade, entity.nickname),
            encrypt(encryptionFacade, base64Facade, entity.contactId),
            encrypt(encryptionFacade, base64Facade, entity.contactIdAlias),
            encrypt(encryptionFacade, base64Facade, entity.emailAddress),
            encrypt(encryptionFacade, base64Facade, entity.homePhone),
            encrypt(encryptionFacade, base64Facade, entity.mobilePhone),
            encrypt(encryptionFacade, base64Facade, entity.businessPhone),
            encrypt(encryptionFacade, base64Facade, entity.businessExt),
            encrypt(encryptionFacade, base64Facade, entity.language),
            encrypt(encryptionFacade, base64Facade, entity.role))
}
