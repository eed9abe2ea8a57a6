/*
 * Holds the margins LinearImageListLayout applies to each child image.
 */
package rogers.platform.view.widget

import androidx.compose.runtime.internal.StabilityInferred

data class LinearImageListLayoutItemStyle(
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val scaleType: Int
)
