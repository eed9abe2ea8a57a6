/*
 * Holds a divider's height and icon source as Int values.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

data class HorizontalDividerStyle(
    val height: Int,
    val iconSrc: Int
)
