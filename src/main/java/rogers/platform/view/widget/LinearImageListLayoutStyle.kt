/*
 * Holds the layout's own margins, plus an optional style for its child images.
 */
package rogers.platform.view.widget

import androidx.compose.runtime.internal.StabilityInferred

data class LinearImageListLayoutStyle(
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val itemStyle: LinearImageListLayoutItemStyle?
)
