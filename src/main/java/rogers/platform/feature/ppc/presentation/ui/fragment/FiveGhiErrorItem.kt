package rogers.platform.feature.ppc.presentation.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import rogers.platform.feature.ppc.presentation.viewmodel.PPCState

/**
 * Renders the 5GHI error LazyList item content.
 *
 * @param fragment the fragment for this [FiveGhiErrorItem].
 * @param uiState the uiState for this [FiveGhiErrorItem].
 * @see FiveGhiErrorItem.invoke
 */
@Suppress("LambdaLast")
private class FiveGhiErrorItem(
    private val fragment: PpcLandingFragment,
    private val uiState: PPCState,
) {
    /**
     * Renders the 5GHI error LazyList item content.
     */
    @Composable
    operator fun invoke(@Suppress("UnusedParameter") item: LazyItemScope) {
        // Unlike the other error items, this state comes from a getter call, made again on each
        // composition of this item.
        fragment.showErrorContent(
            uiState,
            fragment.viewModel.get5ghiErrorUIState()
        )
    }
}
