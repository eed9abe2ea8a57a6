/*
 * Bundles margins, text appearance, gravity, line spacing and ellipsize settings; data-class
 * equality compares every field.
 */
package rogers.platform.view.adapter.common

data class ActiveAddonTextViewStyle(
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val textAppearance: Int,
    val gravity: Int,
    val lineSpacingMultiplier: Float,
    val ellipsize: Int
)
