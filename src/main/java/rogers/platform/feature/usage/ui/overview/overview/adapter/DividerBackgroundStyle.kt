/*
 * Holds a single integer color code for a divider's background.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

data class DividerBackgroundStyle(
    val dividerBgColorCode: Int
)
