/*
 * Holds one recorded visit's identity, device screen size and progress flags as a serializable
 * value, with its status taken from sessionState.
 */
package com.dynatrace.android.sessionreplay.model

import java.io.Serializable

data class Session(
    val visitorId: String,
    val visitId: String,
    val deviceHeight: Int = 0,
    val deviceWidth: Int = 0,
    val isPartiallySent: Boolean = false,
    val didCrash: Boolean = false, // defaults to false
    val lastEventTimestamp: Long? = null,
    val sessionState: SessionState = SessionState.RECORDING
) : Serializable {

    /**
     * Each of these four getters compares sessionState with one constant, so exactly one of them
     * is true for any session.
     */
    val isTrimCrash: Boolean
        get() {
            return sessionState == SessionState.TRIM_CRASH
        }
    val isRecording: Boolean
        get() {
            return sessionState == SessionState.RECORDING
        }

    val isFull: Boolean
        get() {
            return sessionState == SessionState.FULL
        }

    val isCrash: Boolean
        get() {
            return sessionState == SessionState.CRASH
        }
}
