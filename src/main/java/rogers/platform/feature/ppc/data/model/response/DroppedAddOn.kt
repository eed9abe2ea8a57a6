package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Dropped add-on from change request response: subscriptionNumber and list of items. */
@JsonClass(generateAdapter = true)
data class DroppedAddOn(
    @Json(name = "subscriptionNumber") val subscriptionNumber: String?,
    @Json(name = "addOns") val addOns: List<DroppedAddOnItem>?
)
