/*
 * Groups the size, margins, paddings, background and gravity of an image grid, plus one style
 * shared by its items.
 */
package rogers.platform.view.adapter.common

data class ImageGridViewStyle constructor(
    val width: Int,
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val itemStyle: ImageGridItemViewStyle,
    val gravity: Int
)
