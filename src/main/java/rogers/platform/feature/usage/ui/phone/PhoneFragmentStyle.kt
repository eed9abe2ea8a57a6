/*
 * Groups every visual setting the phone screen needs into one immutable value: a base fragment
 * style, row, text, divider, button, call-out and warning-icon styles, a set of financing-section
 * styles, and integer font and icon values.
 */
package rogers.platform.feature.usage.ui.phone

import rogers.platform.feature.usage.ui.overview.overview.adapter.AlertIconStyle
import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.CustomDividerViewStyle
import rogers.platform.view.adapter.common.DataRowViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.PhoneHeaderViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * As a data class, two instances with equal properties compare equal, and copy() can change a
 * single style while keeping the rest; every property is a constructor val with no default, so
 * each one must be supplied when building it.
 */
data class PhoneFragmentStyle(
    val baseFragmentStyle: PlatformBaseFragmentStyle,
    val phoneDataRowViewStyle: DataRowViewStyle,
    val phoneTextViewStyle: TextViewStyle,
    val phoneAmountPerMonthFontStyle: Int,
    val phoneAmountPerMonthFontSize: Int,
    val phoneDividerViewStyle: DividerViewStyle,
    val primaryButtonStyle: ButtonViewStyle,
    val secondaryButtonStyle: ButtonViewStyle,
    val manageSimButtonStyle: ButtonViewStyle,
    val upfrontEdgeFirstCallOutStyle: PageActionViewStyle,
    val upfrontEdgeLastCallOutStyle: PageActionViewStyle,
    val firstWarningIconStyle: AlertIconStyle,
    val secondWarningIconStyle: AlertIconStyle,
    val financingPhoneIconSrc: Int,
    val financingChevronIconSrc: Int,
    val financingDataRowViewStyle: DataRowViewStyle,
    val financingMiddlePageActionStyle: PageActionViewStyle,
    val financingDividerViewStyle: CustomDividerViewStyle,
    val financingPageActionStyle: PageActionViewStyle,
    val financingPhoneHeaderViewStyle: PhoneHeaderViewStyle,
    val financingEndPageActionStyle: PageActionViewStyle,
    val financingBYODEndPageActionStyle: PageActionViewStyle,
    val financingBYODSingleItemPageActionStyle: PageActionViewStyle
)
