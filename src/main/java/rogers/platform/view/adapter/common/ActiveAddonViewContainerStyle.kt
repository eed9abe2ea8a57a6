/*
 * Holds Float paddings and an Int background, compared by value.
 */
package rogers.platform.view.adapter.common

data class ActiveAddonViewContainerStyle(
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int
)
