/*
 * Binds a promise-to-pay row to the item_ptp layout through data binding, handing the binding the
 * view state and an optional click callback.
 */
package rogers.platform.feature.billing.ui.common.adapter

import android.graphics.Paint
import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.databinding.ItemPtpBinding
import rogers.platform.view.adapter.BaseViewHolder

class PtpViewHolder(
    viewGroup: ViewGroup,
    private val callback: Callback?
) : BaseViewHolder<PtpViewState>(R.layout.item_ptp, viewGroup) {

    /**
     * Bound once per holder and reused on every rebind.
     */
    private val binding: ItemPtpBinding = ItemPtpBinding.bind(itemView)

    override fun bind(viewState: PtpViewState) {
        binding.state = viewState
        binding.callback = callback
        // Plain assignment makes underline the only paint flag on the amount text, reapplied on
        // each bind.
        binding.amountText.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // Reassigns style only when it differs, so rebinding with an equal style skips a style
        // update.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }

    interface Callback {
        /**
         * Gets the row's id and the pressed button's id.
         */
        fun onViewDetailsClicked(@IdRes id: Int, @IdRes buttonId: Int)
    }
}
