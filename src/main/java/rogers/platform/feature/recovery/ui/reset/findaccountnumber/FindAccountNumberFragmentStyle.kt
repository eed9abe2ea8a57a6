package rogers.platform.feature.recovery.ui.reset.findaccountnumber

import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * This class is used to style the [FindAccountNumberFragment].
 *
 * @param baseFragmentStyle Base fragment style
 * @param findAccountNumberTitleTextViewStyle Title text view style
 * @param findAccountNumberSubTitleTextViewStyle Sub-Title text view style
 * @param findAccountNumberMessageTextViewStyle Message text view style
 * @param findAccountNumberDividerViewStyle Divider line style
 * @param findAccountNumberBillImageViewStyle Bill image style
 * @param findAccountNumberAgreementImageViewStyle Agreement image style
 *
 */
data class FindAccountNumberFragmentStyle(

    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val findAccountNumberTitleTextViewStyle: TextViewStyle,
    val findAccountNumberSubTitleTextViewStyle: TextViewStyle,
    val findAccountNumberMessageTextViewStyle: TextViewStyle,
    val findAccountNumberDividerViewStyle: DividerViewStyle,
    val findAccountNumberBillImageViewStyle: ImageViewStyle,
    val findAccountNumberAgreementImageViewStyle: ImageViewStyle
)
