/*
 * Groups every style the payment confirmation screen needs into one value. It holds the base
 * fragment style plus separate styles for large and small titles and subtitles, the divider,
 * primary and secondary buttons, the account number, the card summary, the balance row and the
 * payment amount.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation

import rogers.platform.feature.billing.ui.common.adapter.BalanceViewStyle
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter.CardSummaryViewStyle
import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.PaymentAmountViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * As a data class, equality, hashCode and copy cover all twelve properties. copy can swap a single
 * style while the other eleven are kept.
 */
data class PaymentConfirmationFragmentStyle constructor(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val paymentConfirmationLargeTitleTextViewStyle: TextViewStyle,
    val paymentConfirmationLargeSubTitleTextViewStyle: TextViewStyle,
    val paymentConfirmationSmallTitleTextViewStyle: TextViewStyle,
    val paymentConfirmationSmallSubTitleTextViewStyle: TextViewStyle,
    val paymentConfirmationDividerViewStyle: DividerViewStyle,
    val paymentConfirmationPrimaryButtonStyle: ButtonViewStyle,
    val paymentConfirmationSecondaryButtonStyle: ButtonViewStyle,
    val accountNumberStyle: TextViewStyle,
    val paymentConfirmationCardSummaryStyle: CardSummaryViewStyle,
    val paymentConfirmationBalanceViewStyle: BalanceViewStyle,
    val paymentConfirmationPaymentAmountStyle: PaymentAmountViewStyle
)
