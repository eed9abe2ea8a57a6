/*
 * Carries the code as a Moshi-serialized JSON body, {"code": ...}.
 */
package rogers.platform.service.api.microservices.auth.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPinRequest(val code: String)
