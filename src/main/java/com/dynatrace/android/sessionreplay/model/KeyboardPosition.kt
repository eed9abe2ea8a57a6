package com.dynatrace.android.sessionreplay.model

import java.io.Serializable

/**
 * Where the soft keyboard sits on the screen, in pixels.
 */
data class KeyboardPosition(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
) : Serializable
