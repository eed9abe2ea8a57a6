/*
 * Mutable settings shared through ConfigurationApi: the masking providers default to the empty
 * fallbacks, and pixel copy and color masking both start disabled. The fields are plain vars with
 * no synchronization.
 */
package com.dynatrace.android.sessionreplay.tracking

import com.dynatrace.android.sessionreplay.tracking.configuration.ComposeMaskingAreasProvider
import com.dynatrace.android.sessionreplay.tracking.configuration.NativeMaskingConfigurationProvider

internal class TrackingConfigurationHolder(
    var nativeMaskingConfigurationProvider: NativeMaskingConfigurationProvider = defaultNativeMaskingConfigProvider,
    var composeMaskingAreasProvider: ComposeMaskingAreasProvider = defaultComposeMaskingLayoutProvider,
    var isPixelCopyEnabled: Boolean = false,
    var isColorMaskingEnabled: Boolean = false,
)
