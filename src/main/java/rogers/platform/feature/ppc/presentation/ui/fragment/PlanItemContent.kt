package rogers.platform.feature.ppc.presentation.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import rogers.platform.feature.ppc.helpers.MarketPlansModel
import rogers.platform.feature.ppc.presentation.ui.components.plandetails.PPCPlanCard
import rogers.platform.feature.ppc.presentation.viewmodel.PPCState

/**
 * Renders a single plan LazyList item content.
 *
 * @param items the plan list for this [PlanItemContent].
 * @param uiState the uiState for this [PlanItemContent].
 * @param fragment the fragment for this [PlanItemContent].
 * @see PlanItemContent.invoke
 */
@Suppress("LambdaLast")
private class PlanItemContent(
    private val items: List<MarketPlansModel>,
    private val uiState: PPCState,
    private val fragment: PpcLandingFragment,
) {
    /**
     * Renders a single plan LazyList item content.
     */
    @Composable
    operator fun invoke(@Suppress("UnusedParameter") scope: LazyItemScope, i: Int) {
        val model = items[i]
        PPCPlanCard(
            model,
            when (uiState.selectedPlanIndex) {
                // Only the card whose index equals selectedPlanIndex is selected; if nothing
                // matches, every card shows as unselected.
                i -> true
                else -> false
            },
            {
                // States are reset before the new index is recorded, so the selection is applied
                // after the reset, never before it.
                fragment.viewModel.resetStates()
                fragment.viewModel.onPlanSelected(i)
            },
            { fragment.openPlanDetails(model) },
            fragment.viewModel.getLanguageFacade(),
        )
    }
}
