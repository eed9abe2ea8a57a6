package rogers.platform.feature.ppc.presentation.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import rogers.platform.feature.ppc.presentation.viewmodel.PPCState

/**
 * Renders the generic plan API error LazyList item content.
 *
 * @param fragment the fragment for this [PlanApiErrorItem].
 * @param uiState the uiState for this [PlanApiErrorItem].
 * @see PlanApiErrorItem.invoke
 */
@Suppress("LambdaLast")
private class PlanApiErrorItem(
    private val fragment: PpcLandingFragment,
    private val uiState: PPCState,
) {
    /**
     * Renders the generic plan API error LazyList item content.
     */
    @Composable
    operator fun invoke(@Suppress("UnusedParameter") item: LazyItemScope) {
        // Uses the same showErrorContent as the other error items, with only the plan API error
        // state passed and no analytics call.
        fragment.showErrorContent(
            uiState,
            fragment.viewModel.getPlanApiErrorUIState()
        )
    }
}
