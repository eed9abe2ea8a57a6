/*
 * Carries one contact's identifiers, phone numbers, email details, name parts and language, plus a
 * validation flag for the mobile number. Any field may be null when the JSON omits it.
 */
package rogers.platform.service.api.contact.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    val contactId: String?,
    val contactIdAlias: String?,
    val ecid: String?,
    val homePhone: String?,
    val mobilePhone: String?,
    val businessPhone: String?,
    val extension: String?,
    val emailAddress: String?,
    val emailStatus: String?,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val language: String?,
    val mobileNumberValidationInd: Boolean?
)
