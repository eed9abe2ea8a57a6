/*
 * Maps two connectivity flags onto one of three network states.
 */
package com.dynatrace.android.sessionreplay.core.connection

internal enum class NetworkStatus {
    NO_CONNECTION,
    METERED_CONNECTION,
    UNMETERED_CONNECTION;

    companion object {
        fun getNetworkStatus(
            internetConnected: Boolean,
            connectionMetered: Boolean,
        ): NetworkStatus {
            // Order matters because a missing internet connection wins, so (false, true) gives
            // NO_CONNECTION, not METERED_CONNECTION.
            return when {
                !internetConnected -> NO_CONNECTION
                connectionMetered -> METERED_CONNECTION
                else -> UNMETERED_CONNECTION
            }
        }
    }
}
