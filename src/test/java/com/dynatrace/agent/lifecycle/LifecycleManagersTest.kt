package com.dynatrace.agent.lifecycle

import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.agent.lifecycle.model.AppStartupPhase
import com.dynatrace.agent.lifecycle.model.AppStartupPhaseWithTiming
import org.junit.Assert.assertEquals
import org.junit.Test

class LifecycleManagersTest {

    @Test
    fun appGoesToBackgroundOnlyWhenTheLastActivityReallyStops() {
        val changes = mutableListOf<Boolean>()
        val manager = VisibilityManager { changes += it }
        manager.onActivityStarted(1)
        manager.onActivityStarted(2)
        manager.onActivityStopped(1, isChangingConfiguration = false)
        manager.onActivityStopped(2, isChangingConfiguration = true)
        manager.onActivityStarted(3)
        manager.onActivityStopped(3, isChangingConfiguration = false)
        assertEquals(listOf(true, false), changes)
    }

    @Test
    fun startupKeepsTheFirstTimeOfEachPhaseAndEndsWithResume() {
        var now = 100L
        var finished: List<AppStartupPhaseWithTiming>? = null
        val manager = AppStartupManager(object : TimeProvider {
            override fun millisSinceEpoch() = now
        }) { finished = it }
        manager.onStartupPhase(AppStartupPhase.ACTIVITY_CREATE)
        now = 150L
        manager.onStartupPhase(AppStartupPhase.ACTIVITY_CREATE)
        manager.onStartupPhase(AppStartupPhase.ACTIVITY_START)
        now = 200L
        manager.onStartupPhase(AppStartupPhase.ACTIVITY_RESUMED)
        now = 300L
        manager.onStartupPhase(AppStartupPhase.ACTIVITY_START)

        val expected = listOf(
            AppStartupPhaseWithTiming(AppStartupPhase.ACTIVITY_CREATE, 100L),
            AppStartupPhaseWithTiming(AppStartupPhase.ACTIVITY_START, 150L),
            AppStartupPhaseWithTiming(AppStartupPhase.ACTIVITY_RESUMED, 200L),
        )
        assertEquals(expected, finished)
        assertEquals(expected, manager.recordedPhases())
    }
}
