/*
 * A single add-on change entry holding the action, the add-on code and the effective date, all
 * required in JSON.
 */
package rogers.platform.feature.shop.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOn(
    val action: SubmitAddOnsChangeRequestAction,
    val code: String,
    val effectiveDate: String
)
