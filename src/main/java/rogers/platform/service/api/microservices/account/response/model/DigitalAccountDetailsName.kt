/*
 * Moshi model for a name split into first, middle and last parts, each of them nullable.
 */
package rogers.platform.service.api.microservices.account.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DigitalAccountDetailsName(
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
)
