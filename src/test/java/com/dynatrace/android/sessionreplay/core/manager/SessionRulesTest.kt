package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.sessionreplay.core.manager.model.SessionStateConfiguration
import com.dynatrace.android.sessionreplay.core.utils.DiceSimulator
import com.dynatrace.android.sessionreplay.model.SessionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SessionRulesTest {

    private fun config(dice: DiceSimulator.DiceResult) = SessionStateConfiguration.Builder(object : DiceSimulator {
        override fun rollDice(poolSize: Int, positives: Int) = dice
    })

    @Test
    fun fullReplayNeedsCaptureConfigOptInAndPassedTrafficControl() {
        val full = config(DiceSimulator.DiceResult.PASSED)
            .withCapture(true).withFullSessionConfigReceived(true).withScreenRecordOptIn(true)
            .withTrafficControlPercentage(50).build()
        assertEquals(SessionState.FULL, SessionStateCalculatorImpl().calculate(full))

        val failedDice = config(DiceSimulator.DiceResult.FAILED)
            .withCapture(true).withFullSessionConfigReceived(true).withScreenRecordOptIn(true)
            .withCrashEnabled(true).withCrashReportingOptIn(true).withCrashOptIn(true).build()
        assertEquals(SessionState.TRIM_CRASH, SessionStateCalculatorImpl().calculate(failedDice))
    }

    @Test
    fun withoutAnyAllowedReplayTheSessionKeepsNothing() {
        val noCrashReporting = config(DiceSimulator.DiceResult.PASSED)
            .withCrashEnabled(true).withCrashOptIn(true).withCrashReportingOptIn(false).build()
        assertEquals(SessionState.RECORDING, SessionStateCalculatorImpl().calculate(noCrashReporting))
    }

    @Test
    fun lifecycleRecordsOnlyAfterStartAndStopsOnlyWhileRecording() {
        val calls = mutableListOf<String>()
        val machine = LifecycleStateMachine(
            onStart = { _, _ -> calls += "start" },
            onRecord = { calls += "record" },
            onStop = { force -> calls += "stop $force" },
        )
        machine.record()
        machine.stop(true)
        assertFalse(machine.isStarted)
        assertEquals(emptyList<String>(), calls)

        machine.start(android.app.Application(), com.dynatrace.android.sessionreplay.core.configuration.ConfigurationWrapper("app", "url", false, true, false, false))
        machine.record()
        assertTrue(machine.isRecording)
        machine.stop(false)
        machine.stop(true)
        machine.record()
        assertEquals(listOf("start", "record", "stop false", "record"), calls)
    }

    @Test
    fun retriesThreeTimesThenGivesUpAndStartsCountingAgain() {
        val calls = mutableListOf<String>()
        val retryManager = RetryManagerImpl()
        repeat(5) { retryManager.manageRetry({ calls += "max" }, { calls += "retry" }) }
        assertEquals(listOf("retry", "retry", "retry", "max", "retry"), calls)

        retryManager.clearCounter()
        calls.clear()
        repeat(4) { retryManager.manageRetry({ calls += "max" }, { calls += "retry" }) }
        assertEquals(listOf("retry", "retry", "retry", "max"), calls)
    }
}
