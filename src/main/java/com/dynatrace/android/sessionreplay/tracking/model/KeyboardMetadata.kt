/*
 * Keyboard open flag; the bounds default to zero when not given.
 */
package com.dynatrace.android.sessionreplay.tracking.model

internal data class KeyboardMetadata(val isOpen: Boolean, val x: Int = 0, val y: Int = 0, val width: Int = 0, val height: Int = 0)
