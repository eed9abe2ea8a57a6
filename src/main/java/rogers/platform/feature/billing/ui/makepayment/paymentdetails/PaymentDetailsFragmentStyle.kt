/*
 * Holds, as one immutable value, every style object a payment details screen uses: the base
 * fragment style, text styles for titles, subtitles, card number and account number, a divider,
 * primary and secondary buttons, the payment amount, the card entry fields and the expiry date
 * picker dialog.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails

import rogers.platform.feature.billing.ui.dialog.ExpirationDatePickerDialogStyle
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CardInfoViewStyle
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CreditCardNumberViewStyle
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewStyle
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.SecurityCodeViewStyle
import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.PaymentAmountViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * Because this is a data class, equals, hashCode, toString and copy cover all sixteen constructor
 * properties, including the two private ones. Two instances that differ only in the expiry dialog
 * style or the secondary button style are therefore unequal, even though neither value can be read
 * from outside the class.
 */
data class PaymentDetailsFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    private val paymentDetailsExpDateDialogStyle: ExpirationDatePickerDialogStyle,
    val paymentDetailsLargeTitleTextViewStyle: TextViewStyle,
    val paymentDetailsLargeSubTitleTextViewStyle: TextViewStyle,
    val paymentDetailsSmallTitleTextViewStyle: TextViewStyle,
    val paymentDetailsSmallSubTitleTextViewStyle: TextViewStyle,
    val paymentDetailsCardNumberTextViewStyle: TextViewStyle,
    val paymentDetailsDividerViewStyle: DividerViewStyle,
    val paymentDetailsPrimaryButtonStyle: ButtonViewStyle,
    private val paymentDetailsSecondaryButtonStyle: ButtonViewStyle,
    val paymentDetailsPaymentAmountStyle: PaymentAmountViewStyle,
    val paymentDetailsCardInfoViewStyle: CardInfoViewStyle,
    val paymentDetailsExpiryDateStyle: ExpiryDateViewStyle,
    val paymentDetailsSecurityCodeStyle: SecurityCodeViewStyle,
    val paymentDetailsCreditCardStyle: CreditCardNumberViewStyle,
    val accountNumberStyle: TextViewStyle
)
