/*
 * Gives an empty Spacer the given height and width, so one call can add a vertical gap, a
 * horizontal gap or both. Any axis left out falls back to dimen.dp0.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import rogers.platform.feature.designsystem.theme.dimen

@Composable
fun GenericSpacer(vertical : Dp = dimen.dp0 , horizontal: Dp = dimen.dp0) {
    Spacer(Modifier.height(vertical).width(horizontal))
}
