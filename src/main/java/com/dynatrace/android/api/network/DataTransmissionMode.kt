package com.dynatrace.android.api.network

import com.dynatrace.android.sessionreplay.core.configuration.TransmissionMode

/**
 * Transmission modes define in which types of networks replay data can be transmitted.
 */
enum class DataTransmissionMode(internal val mode: TransmissionMode) {
    /**
     * Using this mode will restrict the transmission of Session Replay data to non-metered networks (WiFi).
     */
    NOT_METERED_NETWORK(TransmissionMode.NOT_METERED_NETWORK),
    /**
     * This mode does not restrict the transmission of Session Replay data and this is in fact the default mode.
     * Data can be transmitted through non-metered and metered networks (mobile network).
     */
    ALWAYS(TransmissionMode.ALWAYS)
}
