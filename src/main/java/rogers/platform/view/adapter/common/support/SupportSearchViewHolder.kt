/*
 * Binds each support search result, its callback and its style into the inflated row's data
 * binding.
 */
package rogers.platform.view.adapter.common.support

import android.view.ViewGroup

import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemSupportSearchBinding

class SupportSearchViewHolder(
    viewGroup: ViewGroup,
    private val callback: SupportSearchResultItemCallback?
) : BaseViewHolder<SupportSearchResultViewState>(
    R.layout.item_support_search,
    viewGroup
) {
    private val binding = ItemSupportSearchBinding.bind(itemView)

    override fun bind(viewState: SupportSearchResultViewState) {
        with(binding) {
            state = viewState
            // The qualified name is needed because inside with(binding) the plain name refers to
            // the binding's callback property.
            callback = this@SupportSearchViewHolder.callback
            // Style is compared by data class equality and reassigned only when it differs.
            if (style != viewState.style) style = viewState.style
        }
    }
}
