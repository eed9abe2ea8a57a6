package rogers.platform.feature.ppc.presentation.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import rogers.platform.feature.ppc.presentation.ui.components.currentPlan.CurrentPlanCardView
import rogers.platform.feature.ppc.presentation.viewmodel.CurrentPlanCardViewModel

/**
 * Renders the current-plan LazyList item content.
 *
 * @param model the current-plan model for this [CurrentPlanCardItem].
 * @see CurrentPlanCardItem.invoke
 */
@Suppress("LambdaLast")
private class CurrentPlanCardItem(private val model: CurrentPlanCardViewModel) {
    /**
     * Renders the current-plan LazyList item content.
     */
    @Composable
    operator fun invoke(@Suppress("UnusedParameter") item: LazyItemScope) = CurrentPlanCardView(model)
}
