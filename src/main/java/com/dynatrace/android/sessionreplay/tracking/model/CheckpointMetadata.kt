/*
 * A gesture point: timestamp plus x and y coordinates.
 */
package com.dynatrace.android.sessionreplay.tracking.model

internal class CheckpointMetadata(
    val time: Long,
    val x: Int,
    val y: Int
)
