/*
 * Holds one view details row, binding it once to its generated layout class and feeding state,
 * style and callback into it on every bind.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.databinding.ItemViewDetailsBinding
import rogers.platform.view.adapter.BaseViewHolder

internal class ViewDetailsViewHolder(
    viewGroup: ViewGroup,
    private val callback: Callback?
) : BaseViewHolder<ViewDetailsViewState>(R.layout.item_view_details, viewGroup) {

    interface Callback {
        fun onViewDetailsClicked(@IdRes id: Int, @IdRes viewId: Int)
    }

    private val binding = ItemViewDetailsBinding.bind(itemView)

    override fun bind(viewState: ViewDetailsViewState) {
        binding.state = viewState
        // ViewDetailsViewStyle is a data class, so this compares by value and skips reassignment
        // for equal styles.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
        binding.callback = callback
    }
}
