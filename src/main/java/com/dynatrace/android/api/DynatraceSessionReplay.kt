package com.dynatrace.android.api

import com.dynatrace.android.sessionreplay.core.manager.SessionReplayManager

/**
 * Provides functionality of configuring the Dynatrace Session Replay.
 */
object DynatraceSessionReplay {

    /**
     * Sets masking configuration for session replay feature.
     * @param configuration configuration with all available parameters and their values
     */
    @JvmStatic
    fun setConfiguration(configuration: Configuration) {
        // Both settings are passed on every call, including the builder's fixed transmission mode.
        SessionReplayManager.apply {
            setMaskingConfiguration(configuration.maskingConfiguration.levelConfig)
            setTransmissionMode(configuration.dataTransmissionMode.mode)
        }
    }
}
