/*
 * Holds the icon resource for an alert icon, compared by value.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

data class AlertIconStyle(
    val iconSrc: Int
)
