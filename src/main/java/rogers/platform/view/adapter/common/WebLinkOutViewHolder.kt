package rogers.platform.view.adapter.common

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemWebLinkoutBinding

/**
 * ViewHolder class for all weblinkouts
 *
 * @param viewGroup view group of the calling context
 * @param callback callback functions handled by the caller
 *
 */
class WebLinkOutViewHolder(viewGroup: ViewGroup, private val callback: Callback?) :
    BaseViewHolder<WebLinkOutViewState>(R.layout.item_web_linkout, viewGroup) {

    /**
     * data-binding object
     */
    private val binding: ItemWebLinkoutBinding = ItemWebLinkoutBinding.bind(itemView)

    /**
     * Binds the view state and callback; the style is only set again when it changed.
     */
    override fun bind(viewState: WebLinkOutViewState) {
        // State and callback are set on every bind because the holder can be reused for another
        // item.
        binding.state = viewState
        binding.callback = callback
        // The equality check skips reassigning a style equal to the one already bound.
        if (binding.style != viewState.style) binding.style = viewState.style
    }

    /**
     * callbacks for track the weblinkout clicks
     */
    interface Callback {
        /**
         * contentIdentifierKey may be empty when the view state keeps its default.
         */
        fun onWebLinkOutViewClicked(@IdRes id: Int, contentIdentifierKey: CharSequence)
    }

}
