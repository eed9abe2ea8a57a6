/*
 * Request body that Moshi serializes to submit a list of VAS order items.
 */
package rogers.platform.service.api.pacman.submitorder.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitVasOrderRequest(
    val vasOrderItem: List<VasOrderItem>
)
