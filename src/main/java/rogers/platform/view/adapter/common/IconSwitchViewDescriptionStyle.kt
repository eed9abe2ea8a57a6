/*
 * Groups the paddings, text appearance, gravity, line spacing and ellipsize settings for
 * description text into one immutable value.
 */
package rogers.platform.view.adapter.common

data class IconSwitchViewDescriptionStyle(
        val paddingBottom: Float,
        val paddingLeft: Float,
        val paddingRight: Float,
        val paddingTop: Float,
        val textAppearance: Int,
        val gravity: Int,
        val lineSpacingMultiplier: Float,
        val ellipsize: Int
)
