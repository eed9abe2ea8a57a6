/*
 * Groups the padding, background and child styles for a payment-method row. As a plain class, two
 * instances compare equal only when they are the same object.
 */
package rogers.platform.feature.billing.ui.common.adapter

class PaymentMethodViewStyle(
    val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val containerStyle: PaymentMethodViewContainerStyle,
    val paymentMethodLabelStyle: PaymentMethodTextViewStyle,
    val paymentMethodStyle: PaymentMethodTextViewStyle,
    val paymentMethodButtonStyle: PaymentMethodTextViewStyle,
    val chevronIconStyle: PaymentMethodChevronIconStyle
)
