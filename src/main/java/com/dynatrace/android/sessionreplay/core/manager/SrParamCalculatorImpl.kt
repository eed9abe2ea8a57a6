/*
 * Builds the srParameter string that is handed back to the agent from a SessionStateConfiguration,
 * choosing one of two private StringBuilder extensions by notification type. Each extension writes
 * "1" or "0" first and then appends single-character flags in a fixed order.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.sessionreplay.core.manager.model.SessionStateConfiguration
import com.dynatrace.android.sessionreplay.core.utils.DiceSimulator

internal class SrParamCalculatorImpl : SrParamCalculator {

    override fun calculate(
        notificationType: SrParamCalculator.NotificationType,
        sessionStateConfig: SessionStateConfiguration
    ): String {
        return buildString {
            when (notificationType) {
                SrParamCalculator.NotificationType.NEW_SESSION ->
                    appendNewSessionSrParameter(sessionStateConfig)

                SrParamCalculator.NotificationType.STATUS_CHANGED ->
                    appendStatusChangedSrParameter(sessionStateConfig)
            }
        }
    }

    private fun StringBuilder.appendNewSessionSrParameter(sessionStateConfig: SessionStateConfiguration) {
        // A new session is marked "1" once a full config has arrived, even when capture is off.
        append(if (sessionStateConfig.capture || sessionStateConfig.fullSessionConfigReceived) "1" else "0")
        if (sessionStateConfig.trimCrashOptIn) {
            // "c" is added only when no full config has arrived or screen recording is not opted
            // in. Example: capture off, full config, trim and screen opt-in gives "1r3".
            if (!sessionStateConfig.fullSessionConfigReceived || !sessionStateConfig.screenRecordOptIn) {
                append("c")
            }
        }
        if (sessionStateConfig.fullSessionConfigReceived) {
            if (sessionStateConfig.screenRecordOptIn) {
                append("r")
            }
            append("3")
        }
    }

    private fun StringBuilder.appendStatusChangedSrParameter(sessionStateConfig: SessionStateConfiguration) {
        // Here a positive traffic percentage or crash enabled also gives "1". Example: capture
        // off, percentage 0, crash enabled, trim opt-in, full config, no screen opt-in and dice
        // FAILED gives "1ck2".
        append(if (sessionStateConfig.capture || sessionStateConfig.trafficControlPercentage > 0 || sessionStateConfig.crashEnabled) "1" else "0")
        if (sessionStateConfig.trimCrashOptIn) {
            if (!sessionStateConfig.fullSessionConfigReceived || !sessionStateConfig.screenRecordOptIn) {
                append("c")
            }
        }
        if (sessionStateConfig.fullSessionConfigReceived) {
            if (sessionStateConfig.screenRecordOptIn) {
                append("r")
            }
            if (sessionStateConfig.crashEnabled) {
                append("k")
            }
            if (sessionStateConfig.trafficControlPercentage > 0) {
                append("f")
            }
            if (sessionStateConfig.diceResult == DiceSimulator.DiceResult.FAILED) {
                append("2")
            }
        }
    }
}
