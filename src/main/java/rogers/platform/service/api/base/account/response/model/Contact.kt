/*
 * Holds one account contact's name, identifiers, email, phones, language and role, all nullable so
 * any of them may be absent.
 */
package rogers.platform.service.api.base.account.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Contact(
    val accountName: AccountName?,
    val contactId: String?,
    val contactIdAlias: String?,
    val emailAddress: String?,
    val homePhone: String?,
    val mobilePhone: String?,
    val businessPhone: String?,
    val businessExt: String?,
    val language: String?,
    val role: String?
)
