/*
 * Replaces what the view shows with a new list of rows: clearView runs first, then showViewStates
 * with that list.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan

import rogers.platform.view.adapter.AdapterViewState

internal class ShowViewStates(
    private val view: RecommendedPlanContract.View
) : (List<AdapterViewState>) -> Unit {

    override fun invoke(viewStates: List<AdapterViewState>) {
        with(view) {
            clearView()
            showViewStates(viewStates)
        }
    }

}
