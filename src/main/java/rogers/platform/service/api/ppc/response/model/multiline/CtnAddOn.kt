/*
 * Holds one add-on with name, nameFr, price, includedInPlan and soc, all required and non-null.
 */
package rogers.platform.service.api.ppc.response.model.multiline

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CtnAddOn(
    val name: String,
    val nameFr: String,
    val price: Int,
    val includedInPlan: Boolean,
    val soc: String
)
