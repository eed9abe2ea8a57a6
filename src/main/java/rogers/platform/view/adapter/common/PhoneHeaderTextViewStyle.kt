/*
 * Value type holding the margins, text appearance, gravity and line spacing for phone header text.
 */
package rogers.platform.view.adapter.common

data class PhoneHeaderTextViewStyle(
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val textAppearance: Int,
    val gravity: Int,
    val lineSpacingMultiplier: Float
)
