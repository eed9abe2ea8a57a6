/*
 * Defines a five-step dp spacing scale of 4, 8, 16, 24 and 32, each overridable by argument.
 */
package rogers.platform.feature.designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Spacings(
    val extraSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 24.dp,
    val extraLarge: Dp = 32.dp
)
