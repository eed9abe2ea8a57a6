/*
 * Groups the padding, background and nested title, error and input styles for a payment-amount
 * row. It has no data equality, so style comparisons use the instance.
 */
package rogers.platform.view.adapter.common

class PaymentAmountViewStyle(
    val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val titleStyle: TextViewStyle,
    val amountErrorStyle: PaymentAmountErrorViewStyle,
    val amountInputStyle: BillingInputViewStyle
)
