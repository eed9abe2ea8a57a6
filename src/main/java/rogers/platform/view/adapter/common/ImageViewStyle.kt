/*
 * Bundles an image row's adapter view type with its background, image source, size, paddings,
 * gravity, scale type and bounds adjustment.
 */
package rogers.platform.view.adapter.common

data class ImageViewStyle constructor(
    val adapterViewType: Int,
    val background: Int,
    val imageSrc: Int,
    val width: Int,
    val height: Int,
    val minHeight: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val gravity: Int,
    val scaleType: Int,
    val adjustViewBounds: Boolean
)
