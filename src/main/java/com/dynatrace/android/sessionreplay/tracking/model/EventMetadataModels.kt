package com.dynatrace.android.sessionreplay.tracking.model

/**
 * A single tap: how long it was held and where, in screen pixels.
 */
internal data class TouchMetadata(val duration: Long, val positionX: Int, val positionY: Int)

/**
 * How far a view was scrolled, in pixels.
 */
internal data class ScrollMetadata(val x: Int, val y: Int)

/**
 * The page a web view loaded.
 */
internal data class WebViewMetadata(val url: String)
