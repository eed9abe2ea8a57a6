/*
 * Binds a page action view state to the item_page_action layout through its generated binding, and
 * passes on an optional click callback, which may be null.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemPageActionBinding

class PageActionViewHolder(
    viewGroup: ViewGroup,
    private val callback: PageActionViewHolderCallback?
) : BaseViewHolder<PageActionViewState>(R.layout.item_page_action, viewGroup) {

    private val binding = ItemPageActionBinding.bind(itemView)

    override fun bind(viewState: PageActionViewState) {
        binding.state = viewState
        binding.callback = callback
        // Data-class equality compares every style field, so the binding's style variable is set
        // again only when the new style differs from the current one.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
        encryptLanvoTro()
    }

    interface PageActionViewHolderCallback {
        /**
         * The two id values identify the action and the pressed button, with string metadata.
         */
        fun onPageActionClicked(
            @IdRes id: Int,
            @IdRes buttonId: Int,
            metadata: Map<String, String>
        )
    }
}
