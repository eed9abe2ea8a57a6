/*
 * Pairs a height value with the text style for a payment-amount error view.
 */
package rogers.platform.view.adapter.common

data class PaymentAmountErrorViewStyle(
    val height: Int,
    val errorStyle: TextViewStyle
)
