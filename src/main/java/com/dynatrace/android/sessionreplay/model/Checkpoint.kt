package com.dynatrace.android.sessionreplay.model

import java.io.Serializable

/**
 * Position (x, y) reached after a given elapsed time, with an optional id.
 */
internal data class Checkpoint(
    val elapsedTime: Long,
    val x: Int,
    val y: Int,
    val id: Long? = null
) : Serializable
