/*
 * Copies an API Contact into an unencrypted ContactEntity with a 0L id. Its field layout matches
 * what EncryptContactEntityMapper expects.
 */
package rogers.platform.service.extensions

import rogers.platform.service.api.base.account.response.model.Contact
import rogers.platform.service.db.contact.ContactEntity

internal object ToContactEntityMapper : (Contact) -> ContactEntity {

    override fun invoke(item: Contact): ContactEntity =
        with(item) {
            // The four name fields come from accountName, so a contact with a null accountName
            // gets all four as null, while the other fields are still copied.
            ContactEntity(
                0L,
                accountName?.firstName,
                accountName?.lastName,
                accountName?.middleName,
                accountName?.nickname,
                contactId,
                contactIdAlias,
                emailAddress,
                homePhone,
                mobilePhone,
                businessPhone,
                businessExt,
                language,
                role)
        }
}
