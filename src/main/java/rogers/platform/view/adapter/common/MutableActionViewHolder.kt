/*
 * Binds a MutableActionViewState to the item_mutable_action layout through its generated binding
 * and hands that binding the optional click callback. Each bind pushes the state and the callback,
 * but it pushes the style only when it differs, by equals, from the style the binding already
 * holds.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemMutableActionBinding

class MutableActionViewHolder(viewGroup: ViewGroup, private val callback: Callback?) : BaseViewHolder<MutableActionViewState>(R.layout.item_mutable_action, viewGroup) {

    interface Callback {
        fun onMutableActionViewClicked(@IdRes id: Int)
    }

    private val binding: ItemMutableActionBinding = ItemMutableActionBinding.bind(itemView)

    override fun bind(viewState: MutableActionViewState) {
        with(binding) {
            state = viewState
            callback = this@MutableActionViewHolder.callback
            // set only when the style has really changed
            if (style != viewState.style) {
                style = viewState.style
            }
        }
    }
}
