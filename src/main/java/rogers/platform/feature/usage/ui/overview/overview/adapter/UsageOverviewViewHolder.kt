/*
 * Holds one usage overview row: each bind call pushes the row's state, its style and the optional
 * callback into the layout's data-binding variables.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.databinding.ItemUsageOverviewBinding
import rogers.platform.view.adapter.BaseViewHolder

internal class UsageOverviewViewHolder(
    viewGroup: ViewGroup,
    private val callback: Callback?
) : BaseViewHolder<UsageOverviewViewState>(R.layout.item_usage_overview, viewGroup) {

    interface Callback {
        fun onUsageOverviewDetailsClicked(@IdRes id: Int, @IdRes viewId: Int)
    }

    private val binding = ItemUsageOverviewBinding.bind(itemView)

    override fun bind(viewState: UsageOverviewViewState) {
        binding.state = viewState
        // Style is reassigned only when unequal, so rebinding a row with an unchanged style leaves
        // that binding variable untouched.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
        binding.callback = callback
    }
}
