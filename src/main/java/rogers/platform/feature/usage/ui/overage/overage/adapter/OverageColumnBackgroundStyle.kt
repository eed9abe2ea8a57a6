package rogers.platform.feature.usage.ui.overage.overage.adapter

import androidx.annotation.ColorRes
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Colour resource for the background of one table column.
 */
@StabilityInferred(parameters = 1)
data class OverageColumnBackgroundStyle(@ColorRes val bgColorCode: Int)
