/*
 * Holds a card border's width and color, defaulting to dimen.dp1 and the theme's gray64Color.
 * Equality is written by hand, so two borders with equal fields compare equal.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen

class CardBorder(
    val width: Dp = dimen.dp1,
    val color: Color = ThemeManager.theme.colors.gray64Color
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardBorder) return false

        if (width != other.width) return false
        if (color != other.color) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal borders hash alike; width's hash
     * is multiplied by 31 before color's is added.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }

    override fun toString(): String {
        return "CardBorder(width=$width, color=$color)"
    }

}
