/*
 * Draws a thin vertical line, dimen.dp1 wide, in the theme's horizontal divider colour, as tall as
 * its parent lets it be.
 */
package rogers.platform.feature.usage.ui.component.unlimitedUsageDetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen

@Composable
fun VerticalDivider() {
    with(ThemeManager.theme) {
        // The Box has no content, so its height comes only from fillMaxHeight and matches the
        // parent's maximum height constraint.
        Box(
            Modifier
                .fillMaxHeight()
                .width(dimen.dp1)
                .background(colors.colorHorizontalDivider)
        )
    }
}
