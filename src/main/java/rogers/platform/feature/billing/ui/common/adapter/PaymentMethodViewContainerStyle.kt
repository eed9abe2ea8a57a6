/*
 * Holds the four paddings and background resource for a payment method container.
 */
package rogers.platform.feature.billing.ui.common.adapter

data class PaymentMethodViewContainerStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int
)
