/*
 * Wraps one Int colour code for a line background.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

data class LineBackgroundStyle(
    val lineBgColorCode: Int
)
