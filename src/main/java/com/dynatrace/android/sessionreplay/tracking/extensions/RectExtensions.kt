/*
 * Axis-aligned Rect geometry: intersecting two rects without changing either, cutting one rect
 * around its overlap with another into up to four strips, zeroing a rect, and gathering strips
 * against a set of rects. crop builds full-width top and bottom bands, then splits the overlap's
 * row into left and right pieces; difference collects the crop results for each rect in the set.
 */
package com.dynatrace.android.sessionreplay.tracking.extensions

import android.graphics.Rect

/**
 * Works on a copy because Rect.intersect rewrites its receiver; the return inside apply leaves the
 * whole function with null when the rects do not overlap.
 */
internal fun Rect.intersectWith(rect: Rect): Rect? =
    Rect(this)
        .apply {
            if (!intersect(rect)) return null
        }

/**
 * Example: this (0,0,10,10) against (3,4,6,7) gives top (0,0,10,4), bottom (0,7,10,10), left
 * (0,4,3,7) and right (6,4,10,7); with no overlap the result is just this rect.
 */
internal fun Rect.crop(compareWith: Rect): Set<Rect> =
    intersectWith(compareWith)?.let { intersection ->
        // remove the region in the vertical direction where it might overlap with the difference
        val top = this.top
        val intersectionTop = intersection.top
        val intersectionHeight = intersection.height()
        // Offsets are measured from this.top: topEnd is the top band's height and bottomStart is
        // where the bottom band begins.
        val (topEnd, bottomStart) = if (top <= intersectionTop) {
            Pair(intersectionTop - top, intersectionTop + intersectionHeight - top)
        } else {
            Pair(intersectionTop + intersectionHeight - top, intersectionTop + intersectionHeight)
        }
        mutableSetOf<Rect>().apply {
            // each of these is guaranteed to lay fully within this Rect
            val topRect = Rect(left, top, right, top + topEnd)
            val bottomRect = Rect(left, top + bottomStart, right, this@crop.bottom)
            // Bands of zero height, which occur when the overlap touches an edge, are left out.
            if (!topRect.isEmpty) {
                add(topRect)
            }
            if (!bottomRect.isEmpty) {
                add(bottomRect)
            }
            val middle = Rect(left, intersection.top, right, intersection.bottom)
            // remove the region in the horizontal direction where it might overlap with
            // the difference
            middle.intersectWith(compareWith)?.let { _ ->
                val middleLeft = middle.left
                val intersectionLeft = intersection.left
                val intersectionWidth = intersection.width()
                val (leftEnd, rightStart) = if (middleLeft <= intersectionLeft) {
                    Pair(
                        intersectionLeft - middleLeft,
                        intersectionLeft - middleLeft + intersectionWidth
                    )
                } else {
                    Pair(
                        intersectionLeft + intersectionWidth - middleLeft,
                        intersectionLeft + intersectionWidth
                    )
                }
                mutableSetOf<Rect>().also {
                    // each of these is guaranteed to lay fully within this Rect
                    val left = Rect(
                        middle.left,
                        middle.top,
                        middle.left + leftEnd,
                        middle.bottom
                    )
                    val right = Rect(
                        middle.left + rightStart,
                        middle.top,
                        middle.right,
                        middle.bottom
                    )
                    if (!left.isEmpty) {
                        it.add(left)
                    }
                    if (!right.isEmpty) {
                        it.add(right)
                    }
                }
            }?.let {
                addAll(it)
            }
        }
    } ?: mutableSetOf(this)

internal fun Rect.clear() {
    this.left = 0
    this.right = 0
    this.top = 0
    this.bottom = 0
}

internal fun Rect.difference(compareWithRects: Set<Rect>): Set<Rect> {
    return mutableSetOf<Rect>().apply {
        compareWithRects.forEach { area ->
            addAll(crop(area))
        }
        // With an empty set the result is empty; the receiver itself is dropped only when more
        // than one rect was gathered.
        if (size > 1) {
            remove(this@difference)
        }
    }
}
