/*
 * Serializable, mutable copy of a rectangle's four edges, convertible to and from
 * android.graphics.Rect.
 */
package com.dynatrace.android.sessionreplay.tracking.model

import android.graphics.Rect
import java.io.Serializable

data class ViewFrame(
    var left: Int = 0,
    var top: Int = 0,
    var right: Int = 0,
    var bottom: Int = 0
) :  Serializable {

    constructor(rect: Rect): this(
        rect.left,
        rect.top,
        rect.right,
        rect.bottom
    )

    /**
     * Zero or negative width or height counts as empty, e.g. left 5 and right 5.
     */
    fun isEmpty() =  left >= right || top >= bottom

    fun toRect() = Rect(left, top, right, bottom)
}
