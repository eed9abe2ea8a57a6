/*
 * Shows a divider row: the holder inflates the divider layout, wraps it in a data binding and
 * hands each row's style to that binding.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemCustomDividerBinding

class CustomDividerViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder<CustomDividerViewState>(R.layout.item_custom_divider, viewGroup) {
    /**
     * Created once per holder, so every later bind reuses this binding.
     */
    private val binding = ItemCustomDividerBinding.bind(itemView)

    override fun bind(viewState: CustomDividerViewState) {
        // only update the binding when the style has changed
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }
}
