/*
 * Bundles a dialog's background and button orientation with separate title, message, switch, item
 * and button-container styles, compared field by field.
 */
package rogers.platform.view.dialog

import rogers.platform.view.adapter.common.SwitchViewStyle

data class AlertDialogStyle(
    val background: Int,
    val titleStyle: AlertDialogTitleStyle,
    val messageStyle: AlertDialogMessageStyle,
    val switchStyle: SwitchViewStyle,
    val itemStyle: AlertDialogItemStyle,
    val buttonContainerStyle: AlertDialogButtonContainerStyle,
    val buttonOrientation: Int
)
