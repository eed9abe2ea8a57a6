/*
 * Carries the new password and its confirmation together as one Moshi JSON body.
 */
package rogers.platform.service.api.microservices.profile.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePasswordRequest(
    val password: String,
    val confirmPassword: String
)
