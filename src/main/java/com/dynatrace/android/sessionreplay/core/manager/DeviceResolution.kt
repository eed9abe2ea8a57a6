package com.dynatrace.android.sessionreplay.core.manager

import android.content.Context

/**
 * Screen size in pixels.
 */
internal data class DeviceResolution(val width: Int, val height: Int)

internal interface DeviceResolutionProvider {
    fun getDeviceResolution(context: Context): DeviceResolution
}

/**
 * Reads the size of the default display from the context's resources.
 */
internal class DeviceResolutionProviderImpl : DeviceResolutionProvider {
    override fun getDeviceResolution(context: Context): DeviceResolution {
        val metrics = context.resources.displayMetrics
        return DeviceResolution(metrics.widthPixels, metrics.heightPixels)
    }
}
