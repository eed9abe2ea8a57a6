/*
 * Displays one payment method row by handing its view state, style and optional callback to the
 * layout's generated binding.
 */
package rogers.platform.feature.billing.ui.common.adapter

import android.view.ViewGroup
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.databinding.ItemPaymentMethodBinding
import rogers.platform.service.api.v1.billing.response.model.MethodOfPayment
import rogers.platform.view.adapter.BaseViewHolder

class PaymentMethodViewHolder(
    viewGroup: ViewGroup,
    private val callback: Callback?
) : BaseViewHolder<PaymentMethodViewState>(R.layout.item_payment_method,
                                           viewGroup)  {

    /**
     * Binds to itemView, which holds the item_payment_method layout given to the base class.
     */
    private val binding = ItemPaymentMethodBinding.bind(itemView)

    override fun bind(viewState: PaymentMethodViewState) {
        binding.state = viewState
        // Compared with !=, so an equal style is not reassigned when the row is rebound.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
        binding.callback = callback
    }

    interface Callback {
        fun onSelectPaymentMethod(paymentType: MethodOfPayment.PaymentType)
    }
}
