/*
 * Holds a device height and width, both defaulting to zero.
 */
package com.dynatrace.android.sessionreplay.core.manager.model

internal class DeviceResolution(
    val height: Int = 0,
    val width: Int = 0
)
