/*
 * Queues the crash flow task for the current visit id through the context executor; when no
 * session is current, it logs an error and queues nothing.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.TrackingState
import com.dynatrace.android.sessionreplay.core.executor.crashFlowTask
import com.dynatrace.android.sessionreplay.core.executor.TaskManager

internal class CrashHandlerImpl(private val contextExecutor: ContextExecutor, private val trackingState: TrackingState,
                                private val taskManager: TaskManager) : CrashHandler {
    override fun crash() {
        // The visit id is captured before the executor runs, so the crash is tied to the session
        // that is current at call time.
        trackingState.getCurrentVisitId()?.let { visitId ->
            contextExecutor.execute {
                taskManager.enqueueTask(it, crashFlowTask(visitId))
            }
        } ?: DTLogger.error("Trying to handle crash without a current session")
    }
}
