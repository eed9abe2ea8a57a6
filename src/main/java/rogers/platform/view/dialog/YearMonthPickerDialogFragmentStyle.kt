/*
 * Groups the padding, background, title and confirm text styles, and the picker container style
 * for a year-month picker dialog.
 */
package rogers.platform.view.dialog

import rogers.platform.view.adapter.common.TextViewStyle

data class YearMonthPickerDialogFragmentStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val titleStyle: TextViewStyle,
    val confirmStyle: TextViewStyle,
    val pickerContainerStyle: YearMonthNumberPickerContainerStyle,
)
