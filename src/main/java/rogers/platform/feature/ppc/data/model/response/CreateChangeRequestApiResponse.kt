/*
 * Holds a change-request creation response: its id, per-subscription dropped add-ons and dropped
 * discounts, each nullable when absent from the JSON.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateChangeRequestApiResponse(
    @Json(name = "changeRequestId") val changeRequestId: String?,
    @Json(name = "droppedAddOns") val droppedAddOns: List<DroppedAddOn>?,
    @Json(name = "droppedDiscounts") val droppedDiscounts: DroppedDiscount?
)
