/*
 * Holds optional plan details for one line: a Description, lists of AllowanceType and Feature, and
 * an Allowance, each of which may be null.
 */
package rogers.platform.service.api.ppc.response.model.multiline

import com.squareup.moshi.JsonClass

import rogers.platform.service.api.plan.response.model.Allowance
import rogers.platform.service.api.plan.response.model.AllowanceType
import rogers.platform.service.api.plan.response.model.Description
import rogers.platform.service.api.plan.response.model.Feature

@JsonClass(generateAdapter = true)
data class CtnDetails(
    val description: Description?,
    val allowancesType: List<AllowanceType>?,
    val allowances: Allowance?,
    val features: List<Feature>?
)
