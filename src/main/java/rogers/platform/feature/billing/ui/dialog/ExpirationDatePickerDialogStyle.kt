/*
 * Holds the paddings, background and child styles that the picker dialog builds with Stylu from
 * its style resource and binds to its layout.
 */
package rogers.platform.feature.billing.ui.dialog

import rogers.platform.view.adapter.common.TextViewStyle

data class ExpirationDatePickerDialogStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val titleStyle: TextViewStyle,
    val confirmStyle: TextViewStyle,
    val pickerContainerStyle: NumberPickerContainerStyle
)
