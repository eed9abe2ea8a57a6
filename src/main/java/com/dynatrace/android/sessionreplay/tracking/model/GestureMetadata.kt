/*
 * A gesture as an ordered list of checkpoints.
 */
package com.dynatrace.android.sessionreplay.tracking.model

internal data class GestureMetadata(val checkpoints: List<CheckpointMetadata>)
