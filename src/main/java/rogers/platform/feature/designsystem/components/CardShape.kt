/*
 * Models a card outline as square, as uniformly rounded with a default corner of dimen.dp8, or as
 * Oval with each of four corners set separately, all defaulting to 0.dp.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import rogers.platform.feature.designsystem.theme.dimen

sealed class CardShape {

    data class Rounded(val corner: Dp = dimen.dp8, val cornerPercentage: Int = 0) : CardShape()

    data object Square : CardShape()

    data class Oval(
        val topStartCorner: Dp = 0.dp,
        val topEndCorner: Dp = 0.dp,
        val bottomStartCorner: Dp = 0.dp,
        val bottomEndCorner: Dp = 0.dp
    ) : CardShape()

}
