package com.dynatrace.android.sessionreplay.tracking.extensions

import android.view.View

import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata

/**
 * Retrieve an [IntArray] containing the on-screen top-left (x, y) corner coordinates of this View.
 */
internal fun View.getLocation(): IntArray = IntArray(2).apply { this@getLocation.getLocationOnScreen(this) }

/**
 * Returns a [ViewMetadata] Object with the [View]'s metadata.
 */
internal fun View.getMetadata(): ViewMetadata {
    // Screen coordinates, so visibleX and visibleY include any window offset.
    val location = getLocation()
    // viewId comes from hashCode, so it is tied to this instance and need not be unique.
    return ViewMetadata(
        viewId = this.hashCode().toString(),
        viewWidth = width,
        viewHeight = height,
        positionX = location[0],
        positionY = location[1]
    )
}

/**
 * View.NO_ID means no id was assigned.
 */
internal fun View.hasValidId() = id != View.NO_ID
