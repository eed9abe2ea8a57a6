package rogers.platform.feature.ppc.presentation.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import rogers.platform.feature.ppc.presentation.viewmodel.PPCState

/**
 * Renders the ineligible-offer error LazyList item content.
 *
 * @param fragment the fragment for this [IneligibleOfferErrorItem].
 * @param uiState the uiState for this [IneligibleOfferErrorItem].
 * @see IneligibleOfferErrorItem.invoke
 */
@Suppress("LambdaLast")
private class IneligibleOfferErrorItem(
    private val fragment: PpcLandingFragment,
    private val uiState: PPCState,
) {
    /**
     * Renders the ineligible-offer error LazyList item content.
     */
    @Composable
    operator fun invoke(@Suppress("UnusedParameter") item: LazyItemScope) {
        // Runs once when this item enters the composition, not on every recomposition of it.
        LaunchedEffect(Unit) {
            fragment.inlineInEligibilityErrorAnalytics()
        }
        fragment.showErrorContent(
            uiState,
            fragment.viewModel.getIneligibleOfferUIState()
        )
    }
}
