/*
 * Holds the title text settings for a page action row: margins, text appearance, gravity, line
 * spacing and ellipsizing.
 */
package rogers.platform.view.adapter.common

data class PageActionViewTitleStyle(
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val textAppearance: Int,
    val gravity: Int,
    val lineSpacingMultiplier: Float,
    val ellipsize: Int,
)
