/*
 * Draws a gradient behind the list, from a view of one type down to a view of another, as this
 * list's only decoration. Each draw pass finds the first attached child with adapter view type
 * topViewType and the first with bottomViewType, and paints only when the top one comes earlier
 * among the children. The drawable is built once and reused.
 */
package rogers.platform.common.extensions

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import androidx.annotation.FloatRange
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Sets the [RecyclerView] to use a simple gradient item decoration.
 */
fun RecyclerView.setGradientItemDecoration(
    @ColorRes colorRes: Int,
    topViewType: Int,
    bottomViewType: Int,
    @FloatRange(from = 0.0, to = 1.0) startFraction: Double,
    @FloatRange(from = 0.0, to = 1.0) endFraction: Double
) {
    val gradientDecoration = object : RecyclerView.ItemDecoration() {
        var cachedDrawable: Drawable? = null

        override fun onDraw(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
            // The gradient runs from the color at the bottom to transparent at the top.
            cachedDrawable = (cachedDrawable ?: GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(
                    ContextCompat.getColor(recyclerView.context, colorRes),
                    ContextCompat.getColor(recyclerView.context, android.R.color.transparent)
                )
            )).apply {
                val adapter = recyclerView.adapter
                // Children are scanned in layout order. A child without an adapter position is
                // skipped, and -1 means no match.
                val firstHeaderIndex =
                    (0 until recyclerView.childCount).firstOrNull { index ->
                        recyclerView.getChildAdapterPosition(recyclerView.getChildAt(index)).let { position ->
                            position != RecyclerView.NO_POSITION && adapter?.getItemViewType(position) == topViewType
                        }
                    } ?: -1
                val secondHeaderIndex =
                    (0 until recyclerView.childCount).firstOrNull { index ->
                        recyclerView.getChildAdapterPosition(recyclerView.getChildAt(index)).let { position ->
                            position != RecyclerView.NO_POSITION && adapter?.getItemViewType(position) == bottomViewType
                        }
                    } ?: -1

                // This is false when either index is -1. For example, indices 2 and 5 draw, while
                // 5 and 2 do not.
                if (firstHeaderIndex in 0..(secondHeaderIndex - 1)) {
                    val firstHeader = recyclerView.getChildAt(firstHeaderIndex)
                    val secondHeader = recyclerView.getChildAt(secondHeaderIndex)

                    val leftStaticBound = recyclerView.paddingLeft
                    val rightStaticBound = recyclerView.width - recyclerView.paddingRight

                    // For example, a 100 px top view with startFraction 0.25 puts the edge 25 px
                    // above its bottom.
                    val topStaticBound = firstHeader.bottom - (firstHeader.height * startFraction)
                    // endFraction likewise extends the edge down into the bottom view.
                    val bottomStaticBound =
                        secondHeader.top + (secondHeader.height * endFraction)
                    setBounds(
                        leftStaticBound,
                        topStaticBound.toInt(), rightStaticBound, bottomStaticBound.toInt()
                    )
                    draw(canvas)
                }
            }
        }
    }

    // Repeated calls leave only one gradient.
    removeAllItemDecorations()
    this.addItemDecoration(gradientDecoration)
}
