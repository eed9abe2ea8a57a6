/*
 * Plan upgrade details with an optional type and description, plus three list fields that default
 * to empty lists.
 */
package rogers.platform.service.api.ppc.response.model

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.plan.response.model.Allowance
import rogers.platform.service.api.plan.response.model.AllowanceType
import rogers.platform.service.api.plan.response.model.Description
import rogers.platform.service.api.plan.response.model.Feature
import rogers.platform.service.api.plan.response.model.PlanType

/**
 * The list defaults apply only when a key is absent from the JSON; an explicit null keeps the
 * field null.
 */
@JsonClass(generateAdapter = true)
data class PlanUpgradeDetails(
        val type: PlanType?,
        val description: Description?,
        val allowancesType: List<AllowanceType>? = listOf(),
        val allowances: List<Allowance>? = listOf(),
        val features: List<Feature>? = emptyList())
