/*
 * Pairs a subscription number with a list of Discount entries, either of which may be null.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DroppedDiscount(
    @Json(name = "subscriptionNumber")
    val subscriptionNumber: String?,

    @Json(name = "discounts")
    val discounts: List<Discount>?
)
