/*
 * Binds a CarouselViewState to the item_carousel layout through its generated binding, passing the
 * state, its style and an optional callback that hears item clicks, scrolls and position changes.
 */
package rogers.platform.view.adapter.common.carousel

import android.view.ViewGroup
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemCarouselBinding

class CarouselViewHolder(viewGroup: ViewGroup, private val callback: Callback?)
    : BaseViewHolder<CarouselViewState>(R.layout.item_carousel, viewGroup) {

    private val binding = ItemCarouselBinding.bind(itemView)

    override fun bind(viewState: CarouselViewState) {
        binding.state = viewState
        // Styles are data classes compared by value, so an equal style is not assigned to the
        // binding again.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
        binding.callback = callback
    }

    interface Callback {
        fun onCarouselItemClicked(id: Int, metadata: Map<String, String>)
        fun onCarouselItemScrolled(id: Int, metadata: Map<String, String>)
        fun onCarouselItemPositionChange(id: Int, metadata: Map<String, String>, item: CarouselViewState.Item,
                                         position: String)
    }
}
