package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.sessionreplay.core.manager.model.SessionStateConfiguration
import com.dynatrace.android.sessionreplay.core.utils.DiceSimulator.DiceResult
import com.dynatrace.android.sessionreplay.model.SessionState

/**
 * Decides what a session may keep once the server configuration and the user's opt-ins are known.
 */
internal interface SessionStateCalculator {
    fun calculate(sessionStateConfig: SessionStateConfiguration): SessionState
}

/**
 * FULL when the whole session may be replayed: capturing is on, the full-session configuration
 * arrived, the user opted in to screen recording and the session passed traffic control.
 * Otherwise TRIM_CRASH when only the part before a crash may be kept: crashes are enabled and the
 * user opted in to crash reporting and crash replay. Otherwise RECORDING, which keeps nothing and
 * makes the caller stop the replay.
 */
internal class SessionStateCalculatorImpl : SessionStateCalculator {
    override fun calculate(sessionStateConfig: SessionStateConfiguration): SessionState = with(sessionStateConfig) {
        when {
            capture && fullSessionConfigReceived && screenRecordOptIn && diceResult == DiceResult.PASSED -> SessionState.FULL
            crashEnabled && crashReportingOptIn && trimCrashOptIn -> SessionState.TRIM_CRASH
            else -> SessionState.RECORDING
        }
    }
}
