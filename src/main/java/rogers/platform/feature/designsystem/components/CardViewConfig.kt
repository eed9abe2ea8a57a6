/*
 * Bundles a card's container color, shape, border and modifier, defaulting to the theme's white
 * color, a Rounded shape and a default CardBorder. Equality, hashing and toString are written by
 * hand over all four fields.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import rogers.platform.feature.designsystem.theme.ThemeManager

class CardViewConfig(
    val containerColor: Color = ThemeManager.theme.colors.whiteColor,
    val shape: CardShape = CardShape.Rounded(),
    val border: CardBorder = CardBorder(),
    val modifier: Modifier = Modifier
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardViewConfig) return false

        if (containerColor != other.containerColor) return false
        // Relies on CardShape's data-class equality and CardBorder's own equals, so configs built
        // separately with the same values compare equal.
        if (shape != other.shape) return false
        if (border != other.border) return false
        if (modifier != other.modifier) return false

        return true
    }

    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + border.hashCode()
        result = 31 * result + modifier.hashCode()
        return result
    }

    override fun toString(): String {
        return "CardViewConfig(containerColor=$containerColor, shape=$shape, border=$border, modifier=$modifier)"
    }

}
