/*
 * Wraps the single icon source value used by a text icon.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

data class TextIconStyle(
    val iconSrc : Int
)
