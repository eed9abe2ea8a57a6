package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.agent.conf.PrivacyRules
import com.dynatrace.android.agent.conf.ServerConfiguration
import com.dynatrace.android.agent.data.Session
import com.dynatrace.android.sessionreplay.core.manager.listeners.NotificationsListener
import com.dynatrace.android.sessionreplay.core.manager.model.ReplayServerConfig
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

    @Test
    fun crashReplayOptInAloneStartsACrashOnlySession() {
        val calls = mutableListOf<String>()
        val lifecycle = object : LifecycleHandler {
            override fun start(application: android.app.Application, config: com.dynatrace.android.sessionreplay.core.configuration.ConfigurationWrapper) {}
            override fun record() { calls += "record" }
            override fun stop(forceDelete: Boolean) { calls += "stop $forceDelete" }
            override val isStarted = true
            override val isRecording = false
        }
        val handler = object : ConfigurationHandler {
            override fun calculateSessionState(sessionStateConfig: SessionStateConfiguration) = SessionState.TRIM_CRASH
            override fun calculateSrParameter(notificationType: SrParamCalculator.NotificationType, serverConfiguration: ServerConfiguration, rumSession: Session, onFinish: (sessionStateConfiguration: SessionStateConfiguration, srparam: String) -> Unit) {}
            override fun isCurrentSession(rumSession: Session) = true
            override fun startSession(visitorId: Long, sessionId: Int, sequenceNumber: Int?) { calls += "session $visitorId $sessionId" }
            override fun updateCurrentSessionState(sessionState: SessionState) {}
            override fun updateServerConfiguration(replayServerConfig: ReplayServerConfig) {}
            override fun updateServerId(serverId: Int) {}
            override fun updateVisitId(visitorId: Long, sessionId: Int, sequenceNumber: Int?) {}
        }
        val crashOnly = PrivacyRules(PrivacyRules.PrivacySettings(true, true, false))
        NotificationsListener(lifecycle, handler).onNewSessionStarted(
            ServerConfiguration(1, 100, true, null), Session(7L, 3, 0L, 1, crashOnly, false), 1
        ) { _, _ -> }
        assertEquals(listOf("record", "session 7 3"), calls)
    }
}
