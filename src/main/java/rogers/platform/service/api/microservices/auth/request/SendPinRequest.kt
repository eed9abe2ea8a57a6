/*
 * Carries the phone number as a Moshi-serialized JSON body, {"phoneNumber": ...}.
 */
package rogers.platform.service.api.microservices.auth.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendPinRequest(val phoneNumber: String)
