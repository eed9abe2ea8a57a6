/*
 * A keystroke value tied to an input modification id.
 */
package com.dynatrace.android.sessionreplay.tracking.model

internal data class KeystrokeMetadata(val inputModificationId: String, val keystrokeValue: String)
