/*
 * Bundles the padding, text appearance, gravity, line spacing and ellipsize settings of a dismiss
 * text view as plain values, so equality compares every field.
 */
package rogers.platform.view.adapter.common

data class DismissTextViewStyle(val paddingBottom: Int,
                               val paddingLeft: Int,
                               val paddingRight: Int,
                               val paddingTop: Int,
                               val textAppearance: Int,
                               val gravity: Int,
                               val lineSpacingMultiplier: Float,
                               val ellipsize: Int)
