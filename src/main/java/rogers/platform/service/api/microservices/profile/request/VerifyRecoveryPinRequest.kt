/*
 * Carries the recovery PIN code as a Moshi-serialized JSON body, {"code": ...}.
 */
package rogers.platform.service.api.microservices.profile.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyRecoveryPinRequest(val code: String)
