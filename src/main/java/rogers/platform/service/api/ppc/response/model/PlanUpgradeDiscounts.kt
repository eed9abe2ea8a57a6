/*
 * Groups add-ons into carried-over, new and removed lists, each nullable but defaulting to empty.
 */
package rogers.platform.service.api.ppc.response.model

data class PlanUpgradeDiscounts(
    val carriedOver: List<PlanUpgradeAddOn>? = emptyList(),
    val new: List<PlanUpgradeAddOn>? = emptyList(),
    val removed: List<PlanUpgradeAddOn>? = emptyList()
)
