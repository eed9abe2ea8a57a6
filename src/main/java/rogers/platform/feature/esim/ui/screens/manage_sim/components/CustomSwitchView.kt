/*
 * Draws a pill-shaped toggle whose track colour and knob side both follow checked. A tap only
 * reports the inverted value through onCheckedChange, so the caller must hold the state and pass
 * the new value back in.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import rogers.platform.feature.designsystem.theme.ThemeManager

@Composable
fun CustomSwitchView(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // The track is 28dp tall, and 2dp of padding on each side leaves 24dp, which matches the
    // knob's height. Across the 48dp width the same padding leaves 44dp, so the knob moves 20dp
    // between CenterStart and CenterEnd.
    Box(
        modifier = Modifier
            .width(48.dp)
            .height(28.dp)
            .clip(CircleShape)
            .background(
                if (checked) ThemeManager.theme.colors.primary else ThemeManager.theme.colors.ironSideGrayColor
            )
            .clickable { onCheckedChange(!checked) }
            .padding(2.dp), // Space inside the switch
        contentAlignment = Alignment.TopStart
    ) {
        // The knob stays white in both states, so only the track colour and the knob's alignment
        // change.
        Box(
            modifier = Modifier
                .size(24.dp) // Size of the circle
                .align(if (checked) Alignment.CenterEnd else Alignment.CenterStart)
                .background(ThemeManager.theme.colors.whiteColor, shape = CircleShape)
        )
    }
}
