/*
 * Collects the app id, beacon URL, logging flag and certificate-validation flag from a
 * Configuration, plus the pixel-copy and color-masking flags from a ReplayConfiguration, into one
 * value object. Being a data class, two wrappers holding the same six values compare equal.
 */
package com.dynatrace.android.sessionreplay.core.configuration

import com.dynatrace.android.agent.conf.Configuration
import com.dynatrace.android.agent.conf.ReplayConfiguration

internal data class ConfigurationWrapper(
    val appId: String,
    val beaconUrl: String,
    val loggingEnabled: Boolean,
    val certificateValidation: Boolean,
    val pixelCopyEnabled: Boolean,
    val colorMaskingEnabled: Boolean
) {
    /**
     * The app id is taken from the encoded form in Configuration.
     */
    constructor(configuration: Configuration, replayConfiguration: ReplayConfiguration) : this(
        appId = configuration.appIdEncoded,
        beaconUrl = configuration.beaconUrl,
        loggingEnabled = configuration.loggingEnabled,
        certificateValidation = configuration.certificateValidation,
        pixelCopyEnabled = replayConfiguration.isPixelCopyEnabled,
        colorMaskingEnabled = replayConfiguration.isColorMaskingEnabled
    )
}
