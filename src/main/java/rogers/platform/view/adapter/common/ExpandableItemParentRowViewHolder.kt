/*
 * Binds an ExpandableItemParentViewState to a row inflated from expandable_item_parent_row. The
 * optional callback is handed to the data binding along with the state, and its Callback interface
 * reports an expand/collapse icon click by view id.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.common.lanvotro.LanvoTroWrapper
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ExpandableItemParentRowBinding

class ExpandableItemParentRowViewHolder(
    viewGroup: ViewGroup,
    private val callback: Callback?
) : BaseViewHolder<ExpandableItemParentViewState>(R.layout.expandable_item_parent_row, viewGroup) {

    private val binding: ExpandableItemParentRowBinding =
        ExpandableItemParentRowBinding.bind(itemView)

    /**
     * The binding is created once per holder and reused. Each bind replaces the state and
     * callback, so a null callback clears any earlier one.
     */
    override fun bind(viewState: ExpandableItemParentViewState) {
        binding.state = viewState
        binding.callback = callback

        // The style is only reassigned when it is not equal to the current one.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }

        LanvoTroWrapper.maskViews(
            binding.expandableItemParentRowTitleText,
            binding.expandableItemParentRowSecondaryTitleText
        )
    }

    interface Callback {
        fun onExpandCollapseIconClicked(@IdRes id: Int)
    }
}
