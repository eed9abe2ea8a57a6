/*
 * Carries the custom name attached to a tracked event.
 */
package com.dynatrace.android.sessionreplay.tracking.model

internal data class CustomMetadata(val customName: String)
