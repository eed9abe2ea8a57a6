/*
 * Groups padding, text appearance, gravity, line spacing and ellipsize settings into one value
 * that can be compared for equality.
 */
package rogers.platform.view.adapter.common

data class AddDataTextViewStyle(
    val paddingBottom: Int,
    val paddingLeft: Int,
    val paddingRight: Int,
    val paddingTop: Int,
    val textAppearance: Int,
    val gravity: Int,
    val lineSpacingMultiplier: Float,
    val ellipsize: Int,
)
