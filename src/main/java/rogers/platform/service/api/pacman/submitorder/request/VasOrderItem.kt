/*
 * One VAS order entry: a required vasType plus optional subscriberId and subscriptionType.
 */
package rogers.platform.service.api.pacman.submitorder.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VasOrderItem(
    val vasType: String,
    val subscriberId: String?,
    val subscriptionType: String?
)
