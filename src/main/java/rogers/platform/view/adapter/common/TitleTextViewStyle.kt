/*
 * Immutable value holder for padding, text appearance, gravity, line spacing and ellipsize
 * settings, compared by value.
 */
package rogers.platform.view.adapter.common

data class TitleTextViewStyle(
    val paddingBottom: Int,
    val paddingLeft: Int,
    val paddingRight: Int,
    val paddingTop: Int,
    val textAppearance: Int,
    val gravity: Int,
    val lineSpacingMultiplier: Float,
    val ellipsize: Int
)
