package com.dynatrace.android.sessionreplay.tracking.model

/**
 * Identity, size and on-screen position of the view an event refers to, in pixels.
 */
data class ViewMetadata(
    val viewId: String,
    val viewWidth: Int,
    val viewHeight: Int,
    val positionX: Int,
    val positionY: Int,
)
