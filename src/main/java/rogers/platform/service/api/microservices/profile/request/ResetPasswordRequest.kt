/*
 * Carries the username as a Moshi-serialized JSON body, {"username": ...}.
 */
package rogers.platform.service.api.microservices.profile.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordRequest(val username: String)
