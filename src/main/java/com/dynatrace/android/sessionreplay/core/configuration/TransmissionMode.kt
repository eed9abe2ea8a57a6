/*
 * Holds the transmission choices, stored by name; ConfigurationController defaults to ALWAYS.
 */
package com.dynatrace.android.sessionreplay.core.configuration

internal enum class TransmissionMode {
    NOT_METERED_NETWORK,
    ALWAYS
}
