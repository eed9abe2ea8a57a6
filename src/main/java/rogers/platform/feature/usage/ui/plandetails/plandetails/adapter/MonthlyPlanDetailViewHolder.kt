/*
 * Fills one monthly plan detail row from a MonthlyPlanDetailViewState via data binding. The
 * binding is made once per holder from itemView; each bind sets the state, and sets the style only
 * when it changed.
 */
package rogers.platform.feature.usage.ui.plandetails.plandetails.adapter

import android.view.ViewGroup
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.databinding.ItemMonthlyPlanDetailsBinding
import rogers.platform.view.adapter.BaseViewHolder

class MonthlyPlanDetailViewHolder(viewGroup: ViewGroup) : BaseViewHolder<MonthlyPlanDetailViewState>(
    R.layout.item_monthly_plan_details, viewGroup
) {
    private val binding: ItemMonthlyPlanDetailsBinding = ItemMonthlyPlanDetailsBinding.bind(itemView)

    override fun bind(viewState: MonthlyPlanDetailViewState) {
        binding.state = viewState
        // The != check compares styles with equals, so rebinding a row whose style is equal skips
        // the style assignment.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }
}
