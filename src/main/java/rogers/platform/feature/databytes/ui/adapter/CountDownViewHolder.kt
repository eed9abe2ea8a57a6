/*
 * Binds a countdown list row: the base holder inflates item_count_down into the parent, this class
 * wraps that view in its generated binding, and each bind pushes the new state into it.
 */
package rogers.platform.feature.databytes.ui.adapter

import android.view.ViewGroup
import rogers.platform.feature.databytes.R
import rogers.platform.feature.databytes.databinding.ItemCountDownBinding
import rogers.platform.view.adapter.BaseViewHolder

class CountDownViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder<CountDownViewState>(R.layout.item_count_down, viewGroup) {
    private val binding = ItemCountDownBinding.bind(itemView)
    override fun bind(viewState: CountDownViewState) {
        binding.setState(viewState)
        // The style is set only when it differs by data-class equality, so rebinding with an equal
        // style leaves the binding's style untouched.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }
}
