/*
 * Wraps the single icon source value shown for a phone overage.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

data class PhoneOverageIconStyle(
    val iconSrc: Int
)
