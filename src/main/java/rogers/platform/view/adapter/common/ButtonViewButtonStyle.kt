/*
 * Holds a button's height, padding, background, text appearance, gravity and line spacing as one
 * immutable value.
 */
package rogers.platform.view.adapter.common

/**
 * All nine parameters are required.
 */
data class ButtonViewButtonStyle(
    val height: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val textAppearance: Int,
    val gravity: Int,
    val lineSpacingMultiplier: Float
)
