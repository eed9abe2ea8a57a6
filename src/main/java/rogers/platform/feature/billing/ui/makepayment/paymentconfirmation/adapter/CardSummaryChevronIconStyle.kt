/*
 * Wraps the single Int used as the chevron icon's image source.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter

data class CardSummaryChevronIconStyle(
    val iconSrc: Int
)
