/*
 * Maps each session status to a fixed integer code and back.
 */
package com.dynatrace.android.sessionreplay.model

enum class SessionState(val state: Int) {
    TRIM_CRASH(0),
    RECORDING(1),
    FULL(2),
    CRASH(3);

    companion object {
        /**
         * Returns null for any code outside 0 to 3, for example fromState(4).
         */
        fun fromState(state: Int) : SessionState? = when (state) {
            SessionState.TRIM_CRASH.state -> TRIM_CRASH
            SessionState.RECORDING.state -> RECORDING
            SessionState.FULL.state -> FULL
            SessionState.CRASH.state -> CRASH
            else -> null
        }
    }
}
