/*
 * Holds a device id and a ctn, both optional, as read from JSON.
 */
package rogers.platform.service.api.microservices.auth.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    val deviceId: String?,
    val ctn: String?
) {
    override fun toString(): String = "Content(deviceId=$deviceId, ctn=$ctn)"
}
