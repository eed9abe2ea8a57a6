/*
 * Immutable value holding the margins, padding, text appearance, gravity, line spacing and
 * ellipsize setting for one text view.
 */
package rogers.platform.feature.usage.ui.plan.adapter

/**
 * PpcCardViewStyle uses this type for its title, subtitle and button.
 */
data class PpcTextViewStyle(
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val paddingBottom: Int,
    val paddingLeft: Int,
    val paddingRight: Int,
    val paddingTop: Int,
    val textAppearance: Int,
    val gravity: Int,
    val lineSpacingMultiplier: Float,
    val ellipsize: Int
)
