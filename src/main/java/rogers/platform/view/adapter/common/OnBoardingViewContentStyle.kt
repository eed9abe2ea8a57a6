/*
 * Margins, text appearance, gravity, line spacing and ellipsize for content text; data class
 * equality compares all eight fields.
 */
package rogers.platform.view.adapter.common

data class OnBoardingViewContentStyle(
        val marginBottom: Int,
        val marginLeft: Int,
        val marginRight: Int,
        val marginTop: Int,
        val textAppearance: Int,
        val gravity: Int,
        val lineSpacingMultiplier: Float,
        val ellipsize: Int
)
