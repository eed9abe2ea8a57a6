/*
 * Holds a progress drawing's size, colour, starting rotation and mutable current progress.
 */
package rogers.platform.view.adapter.common.imageview

import androidx.compose.runtime.internal.StabilityInferred

open class ProgressState(
    val width: Float,
    val height: Float,
    var currentProgress: Float,
    val countdownColor: Int,
    val startingRotation: Float
)
