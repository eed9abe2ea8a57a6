/*
 * Holds a fixed scale of layout spacing values in dp.
 */
package rogers.platform.feature.designsystem.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Spacings(
    val extraSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val small10: Dp = 10.dp,
    val medium: Dp = 12.dp,
    val extraMedium: Dp = 16.dp,
    val extraXMedium: Dp = 20.dp,
    val large: Dp = 24.dp,
    val extraLarge: Dp = 32.dp,
    val extraXLarge: Dp = 64.dp,
    val base16: Dp = 16.dp,
)
