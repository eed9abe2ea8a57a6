/*
 * Holds fixed shimmer animation settings: linear easing, restarting repeats, and the start and end
 * offsets of the sweep.
 */
package rogers.platform.feature.designsystem.util

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.ui.geometry.Offset

object ShimmerConstants {
    val EASING: Easing = LinearEasing
    val REPEAT_MODE = RepeatMode.Restart
    val START_OFFSET = Offset(0f, 0f)
    /**
     * The end point sits 1000 units out on both axes, so the sweep from the origin runs
     * diagonally.
     */
    val END_OFFSET = Offset(1_000f, 1_000f)
}
