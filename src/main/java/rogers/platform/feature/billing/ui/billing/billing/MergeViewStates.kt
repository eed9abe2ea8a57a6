/*
 * Concatenates two row lists with the second one first: t1 = [A], t2 = [B] gives [B, A].
 */
package rogers.platform.feature.billing.ui.billing.billing

import rogers.platform.view.adapter.AdapterViewState

internal object MergeViewStates : (List<AdapterViewState>, List<AdapterViewState>) -> List<AdapterViewState> {
    override fun invoke(
        t1: List<AdapterViewState>,
        t2: List<AdapterViewState>
    ) = t2 + t1
}
