/*
 * Holds the color resource used to tint one column of a table row.
 */
package rogers.platform.feature.usage.ui.overage.overage.adapter

import androidx.annotation.ColorRes
import androidx.compose.runtime.internal.StabilityInferred

data class OverageColumnBackgroundStyle(@ColorRes val bgColorCode: Int)
