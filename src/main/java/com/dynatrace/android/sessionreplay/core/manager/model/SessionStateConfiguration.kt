/*
 * Holds a session's opt-in, capture and traffic-control settings together with a dice result,
 * assembled through a Builder. Each setter chains via apply, and the fields start from false, zero
 * and PENDING. build() copies them into an immutable instance and rolls the dice only when screen
 * recording is opted in.
 */
package com.dynatrace.android.sessionreplay.core.manager.model

import com.dynatrace.android.sessionreplay.core.utils.DiceSimulator
import com.dynatrace.android.sessionreplay.core.utils.DiceSimulator.DiceResult

internal data class SessionStateConfiguration(
    val crashReportingOptIn: Boolean,
    val trimCrashOptIn: Boolean,
    val screenRecordOptIn: Boolean,
    val fullSessionConfigReceived: Boolean,
    val capture: Boolean,
    val crashEnabled: Boolean,
    val trafficControlPercentage: Int,
    val diceResult: DiceResult
) {

    class Builder(
        private val diceSimulator: DiceSimulator
    ) {

        private var crashReportingOptIn = false
        private var trimCrashOptIn = false
        private var screenRecordOptIn = false
        private var fullSessionConfigReceived = false
        private var capture = false
        private var crashEnabled = false
        private var trafficControlPercentage = 0
        /**
         * Stays PENDING unless build() rolls, since no setter writes it.
         */
        private var diceResult: DiceResult = DiceResult.PENDING

        fun build(): SessionStateConfiguration {
            if (screenRecordOptIn) {
                // Each build() call rolls again and overwrites the stored result. The percentage
                // passed here is already clamped to 0..100.
                diceResult = diceSimulator.rollDice(100, trafficControlPercentage)
            }
            return SessionStateConfiguration(
                crashReportingOptIn = crashReportingOptIn,
                trimCrashOptIn = trimCrashOptIn,
                screenRecordOptIn = screenRecordOptIn,
                fullSessionConfigReceived = fullSessionConfigReceived,
                capture = capture,
                crashEnabled = crashEnabled,
                trafficControlPercentage = trafficControlPercentage,
                diceResult = diceResult
            )
        }

        fun withCapture(capture: Boolean) = apply {
            this.capture = capture
        }

        fun withCrashEnabled(crashEnabled: Boolean) = apply {
            this.crashEnabled = crashEnabled
        }

        /**
         * Sets trimCrashOptIn, not crashReportingOptIn, which has its own setter.
         */
        fun withCrashOptIn(trimCrashOptIn: Boolean) = apply {
            this.trimCrashOptIn = trimCrashOptIn
        }

        fun withCrashReportingOptIn(crashReportingOptIn: Boolean): Builder = apply {
            this.crashReportingOptIn = crashReportingOptIn
        }

        fun withFullSessionConfigReceived(fullSessionConfigReceived: Boolean): Builder = apply {
            this.fullSessionConfigReceived = fullSessionConfigReceived
        }

        fun withScreenRecordOptIn(screenRecordOptIn: Boolean?): Builder = apply {
            // A null argument is stored as false, so build() skips the dice roll.
            this.screenRecordOptIn = screenRecordOptIn ?: false
        }

        /**
         * For example, 150 hits the else branch and becomes 100, and -5 misses the first range and
         * becomes 0. 0 itself matches the first range.
         */
        fun withTrafficControlPercentage(trafficControlPercentage: Int): Builder = apply {
            // Clamp the percentage to 0..100
            this.trafficControlPercentage = when (trafficControlPercentage) {
                in 0..100 -> trafficControlPercentage
                in Int.MIN_VALUE..0 -> 0
                else -> 100
            }
        }
    }
}
