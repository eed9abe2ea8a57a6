/*
 * Nullable first, middle and last name parts; a missing middle name defaults to empty.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceDetailsName(
    val firstName: String?,
    val middleName: String? = "",
    val lastName: String?
)
