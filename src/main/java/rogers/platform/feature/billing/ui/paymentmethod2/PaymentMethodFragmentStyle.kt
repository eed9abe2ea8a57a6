/*
 * Groups every visual style the payment method screen needs into one immutable value. It holds a
 * base fragment style, text styles for the auto-pay and manual-pay titles and descriptions, a
 * radio group style, a continue button style and three button-row styles.
 */
package rogers.platform.feature.billing.ui.paymentmethod2

import rogers.platform.view.adapter.common.ButtonRowViewStyle
import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.RadioGroupViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * Being a data class, two instances are equal only when every style property matches.
 */
data class PaymentMethodFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val paymentMethodAutoPayTitleTextViewStyle: TextViewStyle,
    val paymentMethodAutoPayDescTextViewStyle: TextViewStyle,
    val paymentMethodManualPayTitleTextViewStyle: TextViewStyle,
    val paymentMethodManualPayDescTextViewStyle: TextViewStyle,
    val paymentMethodRadioGroupViewStyle: RadioGroupViewStyle,
    val paymentMethodContinueButtonStyle: ButtonViewStyle,
    val paymentMethodCreditCardMethodButtonRowViewStyle: ButtonRowViewStyle,
    val paymentMethodChequingMethodButtonRowViewStyle: ButtonRowViewStyle,
    val paymentInvoiceMethodButtonRowViewStyle: ButtonRowViewStyle,
)
