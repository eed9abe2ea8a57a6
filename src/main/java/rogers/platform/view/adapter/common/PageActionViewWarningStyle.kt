/*
 * Groups margins, text appearance, gravity, line spacing and ellipsize for a page action warning
 * into one comparable value.
 */
package rogers.platform.view.adapter.common

data class PageActionViewWarningStyle(
        val marginBottom: Int,
        val marginLeft: Int,
        val marginRight: Int,
        val marginTop: Int,
        val textAppearance: Int,
        val gravity: Int,
        val lineSpacingMultiplier: Float,
        val ellipsize: Int
)
