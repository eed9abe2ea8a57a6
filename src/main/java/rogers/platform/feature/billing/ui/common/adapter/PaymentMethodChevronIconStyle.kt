/*
 * Holds the drawable resource id for a payment method chevron icon.
 */
package rogers.platform.feature.billing.ui.common.adapter

data class PaymentMethodChevronIconStyle(
    val iconSrc: Int
)
