/*
 * Hit-testing helpers that walk a view tree using on-screen bounds to find the topmost view under
 * a screen point.
 */
package com.dynatrace.agent.userinteraction.util

import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal fun isPointInView(
    view: View,
    x: Int,
    y: Int,
): Boolean {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    val left = location[0]
    val top = location[1]
    val right = left + view.width
    val bottom = top + view.height

    // Both ranges are inclusive, so a view at (10, 20) sized 100x50 accepts x in 10..110 and y in
    // 20..70, edge pixels included.
    return x in left..right && y in top..bottom
}

@VisibleForTesting
internal fun ViewGroup.findTopView(
    x: Int,
    y: Int,
): View? {
    if (!isPointInView(this, x, y)) {
        return null
    }

    // Children are scanned from the last index down, so a later child overlapping an earlier one
    // wins the hit.
    for (i in childCount - 1 downTo 0) {
        val child = getChildAt(i)
        if (isPointInView(child, x, y)) {
            if (child is ViewGroup) {
                child.findTopView(x, y)?.let { return it }
            }
            return child
        }
    }
    return this
}
