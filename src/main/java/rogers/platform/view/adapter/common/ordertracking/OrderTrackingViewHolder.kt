/*
 * Binds an OrderTrackingViewState and an optional OrderTrackingCallBack into the
 * item_order_tracking data binding on each bind call.
 */
package rogers.platform.view.adapter.common.ordertracking

import android.view.ViewGroup

import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemOrderTrackingBinding

class OrderTrackingViewHolder(viewGroup: ViewGroup, private val callBack: OrderTrackingCallBack?) : BaseViewHolder<OrderTrackingViewState>(R.layout.item_order_tracking, viewGroup) {

    private val binding = ItemOrderTrackingBinding.bind(itemView)

    override fun bind(viewState: OrderTrackingViewState) {
        binding.state = viewState
        binding.callback = callBack
        // The style is reassigned only when it changes. A recycled holder showing an equal style
        // then avoids a redundant binding update.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }
}
