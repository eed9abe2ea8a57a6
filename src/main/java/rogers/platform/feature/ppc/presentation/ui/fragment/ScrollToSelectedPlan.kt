package rogers.platform.feature.ppc.presentation.ui.fragment

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls the plan list to the item two positions after the selected plan index.
 *
 * @param listState the listState for this [ScrollToSelectedPlan].
 * @param indexOfSelectedPlan the indexOfSelectedPlan for this [ScrollToSelectedPlan].
 * @see ScrollToSelectedPlan.invoke
 */
@Suppress("LambdaLast")
private class ScrollToSelectedPlan(
    private val listState: LazyListState,
    private val indexOfSelectedPlan: Int,
) {
    /**
     * Animates the scroll to the computed index.
     */
    suspend operator fun invoke() {
        // Suspends until the scroll animation finishes; the target is two past the selected index,
        // so plan 3 scrolls to item 5.
        listState.animateScrollToItem(index = indexOfSelectedPlan + 2)
    }
}
