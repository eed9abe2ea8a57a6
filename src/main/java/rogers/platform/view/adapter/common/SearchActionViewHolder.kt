/*
 * Binds each SearchActionViewState to the item_search_action layout through data binding, passing
 * along the state and the optional click callback.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemSearchActionBinding

class SearchActionViewHolder(
    viewGroup: ViewGroup,
    private val callback: SearchActionViewHolderCallback?
) : BaseViewHolder<SearchActionViewState>(R.layout.item_search_action, viewGroup) {

    private val binding = ItemSearchActionBinding.bind(itemView)

    override fun bind(viewState: SearchActionViewState) {
        binding.state = viewState
        binding.callback = callback
        // Style is set only when it differs from the style already bound, so rebinding a row with
        // the same style leaves it untouched.
        if (binding.style != viewState.style) binding.style = viewState.style
    }

    interface SearchActionViewHolderCallback {
        fun onSearchActionClicked(@IdRes id: Int, @IdRes buttonId: Int)
    }
}
