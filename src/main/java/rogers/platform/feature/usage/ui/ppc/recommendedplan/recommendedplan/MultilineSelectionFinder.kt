/*
 * Searches the statuses of a multiline recommended-plan result for the entry whose number equals
 * the selected number, and skips the search entirely when there are no statuses.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan

import rogers.platform.service.api.ppc.response.model.multiline.MultilineRecommendedPlans

internal class MultilineSelectionFinder(
    private val selectedCtn: String
) : (MultilineRecommendedPlans) -> Unit {
    override fun invoke(multiline: MultilineRecommendedPlans) {
        if (multiline.statusByCtn.isNotEmpty()) {
            // Throws NoSuchElementException when no status matches the selected number
            val selectedStatus = multiline.statusByCtn.withIndex().first { it.value.ctnNumber == selectedCtn }.value
        }
    }
}
