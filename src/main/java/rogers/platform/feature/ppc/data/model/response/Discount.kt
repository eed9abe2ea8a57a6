/*
 * Holds a discount's promotion id, discount code and promotion code, each a nullable JSON string.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Discount(
    @Json(name = "promotionId") val promotionId: String?,
    @Json(name = "discountCode") val discountCode: String?,
    @Json(name = "promotionCode") val promotionCode: String?
)
