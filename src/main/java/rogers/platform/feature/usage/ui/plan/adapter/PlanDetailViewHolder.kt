/*
 * Binds one plan-detail list row. The base class inflates the item layout, and the generated
 * binding is attached to the item view once. Each bind call pushes the view state, its style and
 * the click callback into the binding, then calls encryptForLanvoTro on the title view.
 */
package rogers.platform.feature.usage.ui.plan.adapter

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.common.lanvotro.encryptForLanvoTro
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.databinding.ItemPlanDetailBinding
import rogers.platform.view.adapter.BaseViewHolder

internal class PlanDetailViewHolder(viewGroup: ViewGroup, private val callback: Callback?) :
    BaseViewHolder<PlanDetailViewState>(R.layout.item_plan_detail, viewGroup) {

    private val binding: ItemPlanDetailBinding = ItemPlanDetailBinding.bind(itemView)

    override fun bind(viewState: PlanDetailViewState) {
        with(binding) {
            state = viewState
            // Style is reassigned only when it differs from the binding's current value, so
            // rebinding with an equal style leaves it untouched.
            if (style != viewState.style) {
                style = viewState.style
            }
            callback = this@PlanDetailViewHolder.callback
            title.encryptForLanvoTro()

        }
    }

    interface Callback {
        fun onViewPlanDetailsClicked(@IdRes id: Int)
    }
}
