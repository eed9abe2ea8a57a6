/*
 * Holds the size, margins and background values for a carousel's position indicator.
 */
package rogers.platform.view.adapter.common.carousel

data class CarouselIndicatorViewStyle(
        val height: Int,
        val width: Int,
        val marginBottom: Int,
        val marginLeft: Int,
        val marginRight: Int,
        val marginTop: Int,
        val background: Int)
