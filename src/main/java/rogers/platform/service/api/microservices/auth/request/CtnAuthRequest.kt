/*
 * Holds the device ID as a Moshi-serialized JSON body, {"deviceId": ...}.
 */
package rogers.platform.service.api.microservices.auth.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CtnAuthRequest(val deviceId: String)
