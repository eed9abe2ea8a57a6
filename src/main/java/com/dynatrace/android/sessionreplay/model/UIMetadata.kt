/*
 * Serializable record of an element's height, width, x/y position and masking flag.
 */
package com.dynatrace.android.sessionreplay.model

import java.io.Serializable

data class UIMetadata(
    val height: Int,
    val width: Int,
    val positionX: Int,
    val positionY: Int,
    val isMasked: Boolean,
) : Serializable
