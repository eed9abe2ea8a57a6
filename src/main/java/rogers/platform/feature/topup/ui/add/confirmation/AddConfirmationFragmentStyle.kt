/*
 * Immutable style bundle for the add-confirmation screen: title and message text styles, the
 * confirm button style and a background Int.
 */
package rogers.platform.feature.topup.ui.add.confirmation

import rogers.platform.view.adapter.common.ButtonViewStyle
import rogers.platform.view.adapter.common.TextViewStyle

data class AddConfirmationFragmentStyle(
    val titleTextStyle: TextViewStyle,
    val messageTextStyle: TextViewStyle,
    val confirmButtonStyle: ButtonViewStyle,
    val background: Int
)
