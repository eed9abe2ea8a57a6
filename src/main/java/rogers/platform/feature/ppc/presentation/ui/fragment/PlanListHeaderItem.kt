package rogers.platform.feature.ppc.presentation.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import rogers.platform.feature.ppc.R
import rogers.platform.feature.ppc.presentation.ui.components.PlanListHeaderTextView

/**
 * Renders the plan list header LazyList item content.
 *
 * @param fragment the fragment for this [PlanListHeaderItem].
 * @see PlanListHeaderItem.invoke
 */
@Suppress("LambdaLast")
private class PlanListHeaderItem(private val fragment: PpcLandingFragment) {
    /**
     * Renders the plan list header LazyList item content.
     */
    @Composable
    operator fun invoke(@Suppress("UnusedParameter") item: LazyItemScope) = PlanListHeaderTextView(
        fragment.stringProvider.getString(R.string.ppc_header_choose_your_new_plan)
    )
}
