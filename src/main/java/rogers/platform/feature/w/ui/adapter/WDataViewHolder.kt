package rogers.platform.feature.w.ui.adapter

import android.view.ViewGroup

import androidx.annotation.IdRes

import rogers.platform.feature.w.R
import rogers.platform.feature.w.databinding.ItemWDataBinding
import rogers.platform.view.adapter.BaseViewHolder

/**
 * Callback may be null; it is passed to the binding as is.
 */
class WDataViewHolder(
    viewGroup: ViewGroup,
    private val callback: Callback?
) : BaseViewHolder<WDataState>(
    R.layout.item_w_data,
    viewGroup
) {

    private val binding = ItemWDataBinding.bind(itemView)

    override fun bind(viewState: WDataState) {
        // Bind state to the view
        binding.state = viewState

        // Bind style to the view if this is not the same
        if (binding.style != viewState.style) {
            // Compared by value, so a recycled holder given an equal style keeps its current one
            // and skips the style rebind.
            binding.style = viewState.style
        }

        // Bind callback to the view.
        binding.callback = callback
    }

    interface Callback {

        fun onWDataClicked(
            @IdRes id: Int,
            @IdRes viewId: Int
        )
    }
}
