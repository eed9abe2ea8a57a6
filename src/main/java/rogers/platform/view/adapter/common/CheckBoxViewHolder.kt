/*
 * Inflates the check-box item layout and pushes a check-box state and its style into the generated
 * data binding.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemCheckBoxBinding

class CheckBoxViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder<CheckBoxViewState>(R.layout.item_check_box, viewGroup) {

    /**
     * The binding is created once per holder and is reused on every later bind.
     */
    private val binding = ItemCheckBoxBinding.bind(itemView)

    /**
     * The state is set on every bind, but the style is set only when it differs, so a recycled
     * holder skips a redundant style update.
     */
    override fun bind(viewState: CheckBoxViewState) = with(binding) {
        state = viewState
        if (style != viewState.style) {
            style = viewState.style
        }
    }
}
