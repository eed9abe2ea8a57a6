/*
 * Draws a loading state as a box that fills all available space, with a transparent background and
 * a themed circular progress spinner at its center.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen

//Full-screen centered loader for LoaderView
@Composable
fun loaderLambda1() {
    // Because the box fills its parent, the spinner is centered in the whole area rather than
    // within its own size.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ThemeManager.theme.colors.transparent),
        contentAlignment = Alignment.Center
    ) {
        // Size comes from dimen.dp64 and color from the theme's primary color, and the explicit
        // align repeats the box's centered contentAlignment.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center).size(dimen.dp64),
            color = ThemeManager.theme.colors.primary
        )
    }
}
