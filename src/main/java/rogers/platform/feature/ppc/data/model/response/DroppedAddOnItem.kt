/*
 * Describes one dropped add-on: its code, its localized name, and nullable grrFee and
 * recurringCharge amounts parsed as Double values.
 */
package rogers.platform.feature.ppc.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DroppedAddOnItem(
    @Json(name = "code") val code: String?,
    @Json(name = "name") val name: LocalizedName?,
    @Json(name = "grrFee") val grrFee: Double?,
    @Json(name = "recurringCharge") val recurringCharge: Double?
)
