package rogers.platform.view.adapter.common

/**
 * Style contract model for web linkout icons.
 *
 * @property height height constraint for the icon
 * @property width width constraint for the icon
 * @property scaleType scaleType for the icon
 * @property iconSrc source resource id for the icon
 *
 */
data class WebLinkOutIconStyle(
    val height: Int,
    val width: Int,
    val scaleType: Int,
    val iconSrc: Int
)
