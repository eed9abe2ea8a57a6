/*
 * Holds a plan's name description, its size unit and whether it is combined.
 */
package rogers.platform.feature.topup.api.cache

import rogers.platform.service.api.plan.response.model.Description
import rogers.platform.service.api.plan.response.model.Unit

data class PlanDetails(
    val planName: Description,
    val planSize: Unit,
    val combinedPlan: Boolean
)
