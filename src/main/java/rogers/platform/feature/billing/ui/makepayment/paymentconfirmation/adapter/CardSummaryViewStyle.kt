/*
 * Gathers a card summary row's adapter view type, outer paddings, background, and nested
 * container, icon, text and chevron styles.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter

import rogers.platform.view.adapter.common.TextViewStyle

/**
 * Not a data class, so two instances are equal only by reference.
 */
class CardSummaryViewStyle(
    val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val containerStyle: CardSummaryViewContainerStyle,
    val cardIconStyle: CardSummaryCardIconStyle,
    val cardNumberStyle: TextViewStyle,
    val expiryStyle: TextViewStyle,
    val buttonStyle: TextViewStyle,
    val cardSummaryChevronIconStyle: CardSummaryChevronIconStyle
)
