package com.dynatrace.agent.lifecycle

import com.dynatrace.agent.common.time.TimeProvider
import com.dynatrace.agent.lifecycle.model.AppStartupPhase
import com.dynatrace.agent.lifecycle.model.AppStartupPhaseWithTiming

/**
 * Records when each startup phase is first reached. The start is over with ACTIVITY_RESUMED;
 * phases reported later (other activities, recreation) are ignored.
 */
internal class AppStartupManager(
    private val timeProvider: TimeProvider,
    private val onStartupFinished: (List<AppStartupPhaseWithTiming>) -> Unit = {},
) {
    private val phases = mutableListOf<AppStartupPhaseWithTiming>()
    private var finished = false

    @Synchronized
    fun onStartupPhase(phase: AppStartupPhase) {
        if (finished || phases.any { it.phase == phase }) {
            return
        }
        phases.add(AppStartupPhaseWithTiming(phase, timeProvider.millisSinceEpoch()))
        if (phase == AppStartupPhase.ACTIVITY_RESUMED) {
            finished = true
            onStartupFinished(phases.toList())
        }
    }

    @Synchronized
    fun recordedPhases(): List<AppStartupPhaseWithTiming> = phases.toList()
}
