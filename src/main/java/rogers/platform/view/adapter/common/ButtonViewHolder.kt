/*
 * Binds a ButtonViewState to the inflated item_button layout through data binding. Each bind hands
 * the layout the state, its style and the optional click callback.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemButtonBinding

class ButtonViewHolder(
    viewGroup: ViewGroup,
    private val callback: Callback?
) : BaseViewHolder<ButtonViewState>(R.layout.item_button, viewGroup) {

    private val binding: ItemButtonBinding = ItemButtonBinding.bind(itemView)

    override fun bind(viewState: ButtonViewState) {
        binding.state = viewState

        // Styles are data classes compared field by field, so an unchanged style is not set again
        // and its bindings are not invalidated.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }

        binding.callback = callback
    }

    fun interface Callback {
        fun onButtonClicked(@IdRes id: Int)
    }
}
