/*
 * Size, margins and scale type for the icon on the right side of a search action row.
 */
package rogers.platform.view.adapter.common

data class SearchActionViewRightIconStyle(
    val width: Int,
    val height: Int,
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val marginTop: Int,
    val scaleType: Int
)
