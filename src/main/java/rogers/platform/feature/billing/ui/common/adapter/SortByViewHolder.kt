/*
 * Binds a SortByViewState into the item_sort_by data-binding layout. It passes the state, its
 * style and the optional click callback to the generated binding on each bind.
 */
package rogers.platform.feature.billing.ui.common.adapter

import android.view.ViewGroup
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.databinding.ItemSortByBinding
import rogers.platform.view.adapter.BaseViewHolder

class SortByViewHolder(viewGroup: ViewGroup, private val callback: Callback?) :
    BaseViewHolder<SortByViewState>(R.layout.item_sort_by, viewGroup) {

    private val binding: ItemSortByBinding = ItemSortByBinding.bind(itemView)

    interface Callback {
        fun onSortByClicked()
    }

    override fun bind(viewState: SortByViewState) {
        with(binding) {
            state = viewState
            // The style is set only when it is not equal under data-class equality, so rebinding
            // with an equal style leaves the binding's current style untouched.
            if (style != viewState.style) {
                style = viewState.style
            }
            // The qualified name is needed because inside with(binding) the bare name callback
            // refers to the binding's own property; the value may be null.
            callback = this@SortByViewHolder.callback
        }
    }
}
