/*
 * Describes one payment-method row for an adapter: label and method text resources, edit-button
 * text, two enabled flags, styling and the row's id.
 */
package rogers.platform.feature.billing.ui.common.adapter

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.extensions.stringId
import rogers.platform.service.api.v1.billing.response.model.MethodOfPayment
import rogers.platform.view.adapter.AdapterViewState

data class PaymentMethodViewState(
    @StringRes
    val paymentMethodLabelResId: Int,
    val methodOfPayment: MethodOfPayment,
    val editLabelText: String,
    val isEditTextEnabled: Boolean,
    val isEditEnabled: Boolean,
    val style: PaymentMethodViewStyle,
    @IdRes
    private val id: Int
) : AdapterViewState {

    /**
     * Derived once at construction; as a body property it is left out of the data class's equals,
     * hashCode and toString.
     */
    @StringRes
    val methodOfPaymentResId: Int = methodOfPayment.stringId

    override val viewId: Int
        get() = id

    /**
     * Constant, so every payment-method row shares one adapter view type.
     */
    override val viewType: Int
        get() = R.id.adapter_view_type_payment_method
}
