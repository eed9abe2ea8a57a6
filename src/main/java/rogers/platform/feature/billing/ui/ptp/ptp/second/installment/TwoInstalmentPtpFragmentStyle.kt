/*
 * Bundles the styles for the two-instalment promise-to-pay screen into one immutable value, which
 * the Router's goToPtpResultPage receives so the result page gets the same styling.
 */
package rogers.platform.feature.billing.ui.ptp.ptp.second.installment

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.DataRowViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.PaymentAmountViewStyle
import rogers.platform.view.adapter.common.PtpTextInputViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * All twelve properties are vals with no defaults, so every style must be supplied at
 * construction. As a data class it gets value equality and copy(), which can make variants.
 */
data class TwoInstalmentPtpFragmentStyle(
    val installmentPtpBaseFragmentStyle: PlatformBaseFragmentStyle,
    val installmentPtpTitleTextViewStyle: TextViewStyle,
    val installmentPtpSubTitleTextViewStyle: TextViewStyle,
    val installmentPtpPaymentMethodViewStyle: PageActionViewStyle,
    val installmentPtpPaymentDateInputViewStyle: PtpTextInputViewStyle,
    val installmentPtpAccountDividerViewStyle: DividerViewStyle,
    val installmentPtpAccountThinDividerViewStyle: DividerViewStyle,
    val installmentPtpPrimaryButtonStyle: ButtonViewStyle,
    val installmentPtpAmountViewStyle: PaymentAmountViewStyle,
    val installmentPtpPaymentMethodActionIcon: Int,
    val installmentPtpAccountDataRowViewStyle: DataRowViewStyle,
    val installmentPtpSuccessBulletMargin: Int,
)
