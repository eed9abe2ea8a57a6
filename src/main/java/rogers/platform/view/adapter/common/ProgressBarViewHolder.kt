/*
 * Binds a progress bar row: each bind assigns the view state to the generated data binding and
 * then its style.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemProgressBarBinding

class ProgressBarViewHolder(viewGroup: ViewGroup) :
        BaseViewHolder<ProgressBarViewState>(R.layout.item_progress_bar, viewGroup) {

    private val binding = ItemProgressBarBinding.bind(itemView)

    override fun bind(viewState: ProgressBarViewState) {
        bindState(viewState)
        bindStyle(viewState.style)
    }

    private fun bindState(state: ProgressBarViewState) {
        binding.state = state
    }

    private fun bindStyle(style: ProgressBarViewStyle) {
        // Comparing first skips reassigning an equal style, avoiding a needless rebind of
        // style-driven bindings when rows are recycled.
        if (binding.style != style) binding.style = style
    }
}
