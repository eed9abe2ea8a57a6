/*
 * Layout settings for a text row plus its text style; adapterViewType supplies the row's adapter
 * view type.
 */
package rogers.platform.view.adapter.common

data class TextViewStyle(
    val adapterViewType: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val minHeight: Int,
    val background: Int,
    val textStyle: TextViewTextStyle
)
