package rogers.platform.feature.usage.ui.overview.overview.adapter

import android.view.ViewGroup

import androidx.annotation.IdRes

import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.databinding.ItemAddLineBinding
import rogers.platform.view.adapter.BaseViewHolder

/** RecyclerView [ViewHolder] used to draw the add line view */
internal class AddLineViewHolder(viewGroup: ViewGroup, private val callback: Callback?) :
    BaseViewHolder<AddLineViewState>(R.layout.item_add_line, viewGroup) {
    private val binding: ItemAddLineBinding = ItemAddLineBinding.bind(itemView)

    /**
     * State and callback are reassigned on every bind because a recycled holder may still carry
     * another item's values.
     */
    override fun bind(viewState: AddLineViewState) {
        binding.also {
            it.setState(viewState)
            it.setCallback(callback)
            // AddLineViewStyle is a data class, so a structurally equal style from a different
            // instance also skips the reassignment.
            if (it.style != viewState.style) {
                // Avoid rebinding the style if it is the same
                it.style = viewState.style
            }
        }
    }

    /** Callback interface used to propagate the add line view click action */
    interface Callback {

        /**
         * Action executed to propagate the add line view click action and perform the corresponding actions
         *
         * @param id of the add line
         * @param buttonId the button id corresponding to the add line action
         */
        fun onaddLineViewClicked(@IdRes id: Int, @IdRes buttonId: Int)
    }
}
