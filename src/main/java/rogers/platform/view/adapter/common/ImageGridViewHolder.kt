/*
 * Binds an ImageGridViewState into the item_image_grid layout through its generated binding,
 * setting the whole state again on every bind call.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemImageGridBinding

class ImageGridViewHolder(
    viewGroup: ViewGroup
) : BaseViewHolder<ImageGridViewState>(R.layout.item_image_grid, viewGroup) {

    private val binding: ItemImageGridBinding = ItemImageGridBinding.bind(itemView)

    override fun bind(viewState: ImageGridViewState) = with(binding) {
        state = viewState
        // The style is assigned only when it differs by equals from the one already bound, so an
        // unchanged style is not set again.
        if (style != viewState.style) {
            style = viewState.style
        }
    }
}
