/*
 * Binds a BarChartViewState to the item_bar_chart_view layout through its generated data binding,
 * handing over the whole state and its style.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemBarChartViewBinding

class BarChartViewHolder(
    viewGroup: ViewGroup,
) : BaseViewHolder<BarChartViewState>(
    R.layout.item_bar_chart_view,
    viewGroup,
) {

    private val binding = ItemBarChartViewBinding.bind(itemView)

    override fun bind(viewState: BarChartViewState) {

        binding.state = viewState

        val style = viewState.style
        // The style is assigned only when it is not equal to the bound one, so rebinding with an
        // equal style leaves the binding's style untouched.
        if (binding.style != style) {
            binding.style = style
        }
    }
}
