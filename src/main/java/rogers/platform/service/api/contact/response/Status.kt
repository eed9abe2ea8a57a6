/*
 * Holds a result code and its name, both required non-null strings.
 */
package rogers.platform.service.api.contact.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Status(
    val code: String,
    val codeName: String
)
