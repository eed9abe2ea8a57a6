/*
 * Add-on with an optional price and description; Unit is the imported plan model, not Kotlin's
 * Unit.
 */
package rogers.platform.service.api.ppc.response.model

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.plan.response.model.Description
import rogers.platform.service.api.plan.response.model.Unit

@JsonClass(generateAdapter = true)
data class PlanUpgradeAddOn(
        val price: Unit?,
        val description: Description?
)
