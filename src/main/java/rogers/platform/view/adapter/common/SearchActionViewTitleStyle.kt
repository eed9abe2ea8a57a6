/*
 * Holds a title's margins, text appearance, gravity and line spacing as plain values.
 */
package rogers.platform.view.adapter.common

data class SearchActionViewTitleStyle(
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val textAppearance: Int,
    val gravity: Int,
    val lineSpacingMultiplier: Float
)
