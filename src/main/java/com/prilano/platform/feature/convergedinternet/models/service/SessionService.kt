/*
 * Runs one app-wide session: start emits Started and schedules a Timeout event unless cancel runs
 * first. Calling start during a running session does nothing and does not restart the timer.
 */
package com.prilano.platform.feature.convergedinternet.models.service

import com.prilano.platform.feature.convergedinternet.helpers.SessionStatus
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@Singleton
class SessionService @Inject constructor(
    dispatcher: CoroutineDispatcher
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * Without replay, events emitted while nobody collects are dropped; the extra buffer slot lets
     * tryEmit in start succeed without suspending.
     */
    private val mutableEvents = MutableSharedFlow<SessionStatus>(extraBufferCapacity = 1)
    val events: SharedFlow<SessionStatus> = mutableEvents.asSharedFlow()

    @Volatile
    private var started = false
    private var timeoutJob: Job? = null

    fun start() {
        if (started) return

        started = true
        mutableEvents.tryEmit(SessionStatus.Started)

        timeoutJob?.cancel()
        timeoutJob = scope.launch {
            // Session times out after 20 minutes
            delay(1_200_000L)

            if (started) {
                started = false
                mutableEvents.emit(SessionStatus.Timeout)
            }
        }
    }

    fun cancel() {
        // Clearing the flag also stops an already woken timeout from emitting; cancelling sends no
        // event.
        started = false
        timeoutJob?.cancel()
    }
}
