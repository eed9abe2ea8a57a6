/*
 * Binds one accessories row: the holder inflates item_accessories, wraps it in a data binding, and
 * passes each new view state and its style to that binding.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import android.view.ViewGroup
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.databinding.ItemAccessoriesBinding
import rogers.platform.view.adapter.BaseViewHolder

internal class AccessoriesViewHolder(viewGroup: ViewGroup) : BaseViewHolder<AccessoriesViewState>(R.layout.item_accessories, viewGroup) {

    private val binding: ItemAccessoriesBinding = ItemAccessoriesBinding.bind(itemView)

    override fun bind(viewState: AccessoriesViewState) {
        binding.setState(viewState)
        // The style is reassigned only when it differs, and as a data class it is compared by
        // value.
        if (binding.style != viewState.style) binding.style = viewState.style
    }

}
