/*
 * Groups a button row's padding, minimum height, background, adapter view type and a text style
 * for each button.
 */
package rogers.platform.view.adapter.common

data class ButtonRowViewStyle(
    val adapterViewType: Int,
    val paddingBottom: Int,
    val paddingLeft: Int,
    val paddingRight: Int,
    val paddingTop: Int,
    val minHeight: Int,
    val background: Int,
    val leftButtonViewStyle: TextViewStyle,
    val rightButtonViewStyle: TextViewStyle,
)
