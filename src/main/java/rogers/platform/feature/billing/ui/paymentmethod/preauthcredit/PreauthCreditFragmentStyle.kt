/*
 * Bundles the styles for the preauth credit screen into one immutable value: a base fragment
 * style, a style for the expiry-date picker dialog, and styles for text, divider, button and
 * card-entry views.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

import rogers.platform.feature.billing.ui.dialog.ExpirationDatePickerDialogStyle
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CardInfoViewStyle
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CreditCardNumberViewStyle
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewStyle
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.SecurityCodeViewStyle
import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * As a data class, two instances are equal when all fifteen properties are equal, and copy can
 * swap one style while keeping the rest. Six TextViewStyle fields cover large and small titles and
 * subtitles, the card number and the account number.
 */
data class PreauthCreditFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val preauthCreditExpDateDialogStyle: ExpirationDatePickerDialogStyle,
    val preauthCreditLargeTitleTextViewStyle: TextViewStyle,
    val preauthCreditLargeSubTitleTextViewStyle: TextViewStyle,
    val preauthCreditSmallTitleTextViewStyle: TextViewStyle,
    val preauthCreditSmallSubTitleTextViewStyle: TextViewStyle,
    val preauthCreditCardNumberTextViewStyle: TextViewStyle,
    val preauthCreditDividerViewStyle: DividerViewStyle,
    val preauthCreditPrimaryButtonStyle: ButtonViewStyle,
    val preauthCreditSecondaryButtonStyle: ButtonViewStyle,
    val preauthCreditCardInfoViewStyle: CardInfoViewStyle,
    val preauthCreditExpiryDateStyle: ExpiryDateViewStyle,
    val preauthCreditSecurityCodeStyle: SecurityCodeViewStyle,
    val preauthCreditCreditCardStyle: CreditCardNumberViewStyle,
    val accountNumberStyle:TextViewStyle

)
