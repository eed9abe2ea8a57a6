/*
 * Lists the button styles as a closed set: plain objects for fixed styles, and data classes for
 * styles that carry colors, a text style or padding. Defaults for those fields read
 * ThemeManager.theme each time an instance is built without them. An instance therefore keeps the
 * theme values that were current when it was created.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import rogers.platform.feature.designsystem.theme.ThemeManager

sealed class ButtonStyle {

    data object Primary : ButtonStyle()

    data object Secondary : ButtonStyle()

    data object Tertiary : ButtonStyle()

    data class Disabled(
        val contentColor: Color = ThemeManager.theme.colors.disabledBtnContentColor,
        val containerColor: Color = ThemeManager.theme.colors.disabledBtnContainerColor,
    ) : ButtonStyle()

    data class SecondaryWithStyle(
        val strokeColour: Color = ThemeManager.theme.colors.primary,
    ) : ButtonStyle()

    data object RoundedBtnWithIcon : ButtonStyle()

    /**
     * strokeColor defaults to null, while SecondaryWithStyle always has a stroke color.
     */
    data class CustomButtonWithStyle(
        val textStyle: TextStyle = ThemeManager.theme.typography.labelExtraSmallSemiBold,
        val contentPadding: PaddingValues = PaddingValues(
            start = ThemeManager.theme.spacings.medium,
            end = ThemeManager.theme.spacings.extraSmall
        ),
        val strokeColor: Color? = null
    ) : ButtonStyle()

    data object CustomButton : ButtonStyle()

}
