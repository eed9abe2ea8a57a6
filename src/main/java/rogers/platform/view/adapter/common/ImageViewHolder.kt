/*
 * Binds an ImageViewState and its style to the generated item_image_view data binding.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemImageViewBinding

class ImageViewHolder(viewGroup: ViewGroup) : BaseViewHolder<ImageViewState>(R.layout.item_image_view, viewGroup) {

    private val binding = ItemImageViewBinding.bind(itemView)

    override fun bind(viewState: ImageViewState) {
        binding.state = viewState
        // The check uses data-class equality, so a new but equal style instance is not assigned
        // again.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }
}
