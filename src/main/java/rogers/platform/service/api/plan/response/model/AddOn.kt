/*
 * Moshi-mapped add-on entry of a plan, with code, description, price, dates and type.
 */
package rogers.platform.service.api.plan.response.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOn(
    val code: String?,
    val description: Description?,
    val price: Unit,
    val effectiveDate: String?,
    val expiryDate: String?,
    val socType: String?
)
