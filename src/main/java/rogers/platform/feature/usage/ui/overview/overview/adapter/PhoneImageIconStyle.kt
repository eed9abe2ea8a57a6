/*
 * Holds the height, width, scale type and icon source for a phone image.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

data class PhoneImageIconStyle(
    val height: Int,
    val width: Int,
    val scaleType: Int,
    val iconSrc: Int
)
