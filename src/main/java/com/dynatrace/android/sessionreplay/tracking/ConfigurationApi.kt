/*
 * Setter facade that writes masking and capture options into the one TrackingConfigurationHolder
 * it creates and exposes. Each setter overwrites a single field, so the last call wins, and anyone
 * holding trackingConfiguration sees the change on that shared instance.
 */
package com.dynatrace.android.sessionreplay.tracking

import com.dynatrace.android.sessionreplay.tracking.configuration.ComposeMaskingAreasProvider
import com.dynatrace.android.sessionreplay.tracking.configuration.NativeMaskingConfigurationProvider

internal class ConfigurationApi {
    /**
     * Starts with the holder defaults: empty masking providers, with pixel copy and color masking
     * off.
     */
    val trackingConfiguration = TrackingConfigurationHolder()

    fun setColorMaskingEnabled(enabled: Boolean) {
        trackingConfiguration.isColorMaskingEnabled = enabled
    }

    fun setComposeMaskingAreasProvider(provider: ComposeMaskingAreasProvider) {
        trackingConfiguration.composeMaskingAreasProvider = provider
    }

    fun setNativeMaskingConfigProvider(maskingLevelConfig: NativeMaskingConfigurationProvider) {
        trackingConfiguration.nativeMaskingConfigurationProvider = maskingLevelConfig
    }

    fun setPixelCopyEnabled(enabled: Boolean) {
        trackingConfiguration.isPixelCopyEnabled = enabled
    }
}
