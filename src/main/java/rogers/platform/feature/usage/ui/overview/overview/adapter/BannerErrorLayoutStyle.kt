/*
 * Holds the height and background of a banner error layout.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

data class BannerErrorLayoutStyle(
    val height: Int,
    val background: Int
)
