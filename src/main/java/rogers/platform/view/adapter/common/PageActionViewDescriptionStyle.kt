/*
 * Groups a page action description's margins, text appearance, gravity, line spacing and ellipsize
 * values as one value-compared style.
 */
package rogers.platform.view.adapter.common

data class PageActionViewDescriptionStyle(
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val textAppearance: Int,
    val gravity: Int,
    val lineSpacingMultiplier: Float,
    val ellipsize: Int
)
