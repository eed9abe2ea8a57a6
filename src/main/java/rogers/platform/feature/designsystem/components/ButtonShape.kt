/*
 * Models a button outline as square or rounded; rounded carries a Dp corner and an integer
 * percentage.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.ui.unit.Dp
import rogers.platform.feature.designsystem.theme.dimen

sealed class ButtonShape {

    data class Rounded(val corner: Dp = dimen.dp2, val cornerPercentage: Int = 0) : ButtonShape()

    data object Square : ButtonShape()

}
