/*
 * Runs a repeating loop that enqueues a sync task tagged with the current visit id every 30
 * seconds. start() launches the loop on the scope supplied by the context executor and keeps its
 * Job. stop() cancels the Job and clears it, and a cancelled loop clears the field itself so
 * start() can launch again.
 */
package com.dynatrace.android.sessionreplay.core.scheduler

import android.content.Context

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.TrackingState
import com.dynatrace.android.sessionreplay.core.executor.TaskManager
import com.dynatrace.android.sessionreplay.core.executor.schedulerFlowTask
import com.dynatrace.android.sessionreplay.core.manager.ContextExecutor

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

private const val SYNC_PERIOD_MS = 30000L // ms

internal class SyncSchedulerCoroutines(
    private val contextExecutor: ContextExecutor,
    private val taskManager: TaskManager,
    private val trackingState: TrackingState
) {
    private var job: Job? = null

    /**
     * Does nothing while an earlier loop is still active; job is assigned only inside the executor
     * callback.
     */
    fun start() {
        if (job?.isActive == true) {
            // a task is already running
            return
        }

        contextExecutor.executeWithCoroutine { context: Context, coroutine: CoroutineScope ->
            this.job = coroutine.launch {
                if (!isActive) return@launch
                try {
                    while (true) {
                        DTLogger.info("SyncSchedulerCoroutines delaying ${SYNC_PERIOD_MS / 1000}s")
                        // The delay comes first, so the first task is enqueued one full period
                        // after launch. A cancel during the delay throws CancellationException
                        // into the catch below.
                        delay(SYNC_PERIOD_MS)

                        DTLogger.info("SyncSchedulerCoroutines enqueuing sync task")
                        // The visit id is read anew on each pass, so the next task picks up a
                        // changed visit.
                        taskManager.enqueueTask(context, schedulerFlowTask(trackingState.getCurrentVisitId()))

                        if (!isActive) break
                    }
                } catch (e: CancellationException) {
                    DTLogger.error(" SyncSchedulerCoroutines cancelled: ${e.message}")
                    // stop() clears job while it is still this loop's, so a later start() is not
                    // blocked by this cancelled loop and a newer loop is left running.
                    if (job === coroutineContext[Job]) stop()
                }
            }
        }
    }

    /**
     * Also works when no loop was started: the cancel is skipped and job stays null.
     */
    fun stop() {
        DTLogger.info("SyncSchedulerCoroutines task stop sync")
        job?.cancel()
        job = null
    }
}
