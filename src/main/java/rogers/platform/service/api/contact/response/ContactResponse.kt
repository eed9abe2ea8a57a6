/*
 * Holds a contact reply's status and content, either null when absent.
 */
package rogers.platform.service.api.contact.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactResponse(
    val status: Status?,
    val content: Content?
)
