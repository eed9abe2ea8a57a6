/*
 * Screen orientation in degrees, or -1 when unknown.
 */
package com.dynatrace.android.sessionreplay.tracking.model

internal data class ResolutionMetadata(val orientation: Int)
