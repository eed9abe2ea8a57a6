/*
 * Binds a CallOutMessageViewState to the item_call_out_message layout through data binding. State
 * and callback are set on every bind, while the style is set only when it differs.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemCallOutMessageBinding

class CallOutMessageViewHolder(
    viewGroup: ViewGroup,
    private val callback: Callback?
) : BaseViewHolder<CallOutMessageViewState>(R.layout.item_call_out_message, viewGroup) {

    /**
     * Created once per holder from the already inflated itemView, not on each bind.
     */
    private val binding: ItemCallOutMessageBinding = ItemCallOutMessageBinding.bind(itemView)

    override fun bind(viewState: CallOutMessageViewState) {
        binding.state = viewState
        binding.callback = callback

        // The guard compares styles with data-class equality, so an unchanged style is not pushed
        // back into the binding.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }

    fun interface Callback {
        fun onCallOutMessageViewClicked(
            @IdRes id: Int,
            @IdRes viewId: Int
        )
    }
}
