/*
 * Wraps the single background drawable value used to highlight an overage.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

data class OverageHighlightBackgroundStyle(
    val backgroundDrawable: Int
)
