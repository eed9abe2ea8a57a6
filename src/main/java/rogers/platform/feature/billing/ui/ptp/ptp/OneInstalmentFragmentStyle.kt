/*
 * Groups the style settings for the one instalment screen into one immutable value, covering its
 * base fragment, text views, account data row, payment method action, date input, divider and
 * primary button.
 */
package rogers.platform.feature.billing.ui.ptp.ptp

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.DataRowViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.PtpTextInputViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * All twelve properties are non-null vals with no defaults, so every one must be supplied. Two
 * instances are equal when all properties match, and copy() can change a single style. The action
 * icon and bullet margin are plain Int values.
 */
data class OneInstalmentFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val titleTextViewStyle: TextViewStyle,
    val subTitleTextViewStyle: TextViewStyle,
    val descriptionTextViewStyle: TextViewStyle,
    val ptpAccountNumberTextViewStyle: TextViewStyle,
    val ptpAccountDataRowViewStyle: DataRowViewStyle,
    val ptpPaymentMethodViewStyle: PageActionViewStyle,
    val ptpPaymentMethodActionIcon: Int,
    val ptpPaymentDateInputViewStyle: PtpTextInputViewStyle,
    val ptpAccountDividerViewStyle: DividerViewStyle,
    val ptpSuccessBulletMargin: Int,
    val primaryButtonViewStyle: ButtonViewStyle
)
