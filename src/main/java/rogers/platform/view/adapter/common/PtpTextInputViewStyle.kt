/*
 * Groups a text input row's paddings, its nested title, input-layout, input and error styles, its
 * icon resource, and the view type its state reports.
 */
package rogers.platform.view.adapter.common

data class PtpTextInputViewStyle(
    val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val inputLayoutStyle: PtpTextInputViewInputLayoutStyle,
    val textTitleStyle: PtpTextTitleLayoutStyle,
    val inputStyle: PtpTextInputViewInputStyle,
    val errorAppearance: PtpTextInputViewInputErrorStyle,
    val iconSrc: Int
)
