/*
 * Shows one error-unavailable row in a list by inflating its layout and pushing an
 * ErrorUnavailableViewState into the generated data binding.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import android.view.ViewGroup

import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.databinding.ItemErrorUnavailableBinding
import rogers.platform.view.adapter.BaseViewHolder

class ErrorUnavailableViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder<ErrorUnavailableViewState>(
        R.layout.item_error_unavailable,
        viewGroup
    ) {

    private val binding = ItemErrorUnavailableBinding.bind(itemView)

    override fun bind(viewState: ErrorUnavailableViewState) {
        binding.setState(viewState)
        // The style setter is called only when the new style differs by equality, so rebinding the
        // same style skips it.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }
}
