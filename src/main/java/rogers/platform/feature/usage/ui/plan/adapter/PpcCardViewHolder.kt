/*
 * Binds a PpcCardViewState to the item_ppc layout's data binding and passes on the optional
 * Callback for card clicks.
 */
package rogers.platform.feature.usage.ui.plan.adapter

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.databinding.ItemPpcBinding
import rogers.platform.view.adapter.BaseViewHolder

class PpcCardViewHolder(viewGroup: ViewGroup, private val callback: Callback?) : BaseViewHolder<PpcCardViewState>(R.layout.item_ppc, viewGroup) {
    private val binding: ItemPpcBinding = ItemPpcBinding.bind(itemView)

    override fun bind(viewState: PpcCardViewState) {
        binding.state = viewState

        // The style is set only when it differs from the bound one, so an unchanged style is not
        // assigned again.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
        binding.callback = callback
    }

    interface Callback {
        fun onPpcCardClicked(@IdRes id: Int)
    }
}
