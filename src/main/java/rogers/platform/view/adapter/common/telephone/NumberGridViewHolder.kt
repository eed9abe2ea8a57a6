/*
 * Binds a NumberGridViewState to the telephone grid item layout through data binding. Each bind
 * hands the binding the state, the optional callback and the state's style. The callback interface
 * takes a grid id and a button id.
 */
package rogers.platform.view.adapter.common.telephone

import android.view.ViewGroup

import androidx.annotation.IdRes

import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemTelephoneGridBinding

class NumberGridViewHolder(
    viewGroup: ViewGroup,
    private val callback: NumberGridCallback?
) : BaseViewHolder<NumberGridViewState>(R.layout.item_telephone_grid, viewGroup) {

    /**
     * Created once per holder from itemView, so each bind only resets binding variables.
     */
    private val binding = ItemTelephoneGridBinding.bind(itemView)

    override fun bind(viewState: NumberGridViewState) {
        binding.state = viewState
        // The callback may be null, in which case the binding receives null.
        binding.callback = callback
        // Only update the bound style when it has changed
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }

    interface NumberGridCallback {
        fun onGridActionClicked(@IdRes id: Int, @IdRes buttonId: Int)
    }
}
