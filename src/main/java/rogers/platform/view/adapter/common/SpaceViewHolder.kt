/*
 * Binds an empty spacer row whose only input is its style.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup

import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemSpaceBinding

class SpaceViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder<SpaceViewState>(R.layout.item_space, viewGroup) {

    private val binding: ItemSpaceBinding = ItemSpaceBinding.bind(itemView)

    override fun bind(viewState: SpaceViewState) {
        // SpaceViewStyle is a data class, so a style with the same type and height counts as equal
        // and skips the reassignment.
        if (binding.style != viewState.style) binding.style = viewState.style
    }
}
