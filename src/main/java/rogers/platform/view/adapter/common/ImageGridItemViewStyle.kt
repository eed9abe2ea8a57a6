/*
 * Sizing and look for one grid image: integer width, height and margins, float paddings, plus a
 * background and a scale type, compared by value as a data class.
 */
package rogers.platform.view.adapter.common

data class ImageGridItemViewStyle(
    val width: Int,
    val height: Int,
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val background: Int,
    val scaleType: Int
)
