package com.dynatrace.android.sessionreplay.core.executor.services

import android.content.Intent
import androidx.core.app.JobIntentService
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.ServiceMessenger
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.executor.Task
import com.dynatrace.android.sessionreplay.core.executor.TaskExecutor
import com.dynatrace.android.sessionreplay.core.executor.TaskType
import com.dynatrace.android.sessionreplay.core.injection.AgentInjection

/**
 * A background job intent service, that use its job work as a queue.
 * Each time a use case is needed to executed the Queue is enqueued a new intent with the needed use case,
 * and the data needed for the use case to work.
 * Then the all use cases are executed sequentially in the queue in background thread.
 */
class UseCaseQueueJobIntentService : JobIntentService(), StoppableJobQueue {

    private lateinit var sessionStopHandler: SessionStopHandler

    companion object {
        /**
         * Kept in the companion so the stopped state outlives a destroyed and recreated service in
         * the same process. Only RESET_EMERGENCY_STOP_STATUS clears it.
         */
        private var serviceStopped = false
    }

    /**
     * Task types that still run after stop(), so stopping can finish and configuration can still
     * be saved.
     */
    private val allowedTypesWhenStopped = hashSetOf(
        TaskType.FLOW_STOP,
        TaskType.SAVE_SERVER_CONFIG,
        TaskType.SAVE_AGENT_CONFIG,
        TaskType.SAVE_TRANSMISSION_MODE
    )

    private lateinit var taskExecutor: TaskExecutor;


    override fun onCreate() {
        // Must come before get(), which throws until init has run.
        AgentInjection.init(applicationContext)
        ConfigurationController(this) // constructed for its side effects only
        taskExecutor = AgentInjection.get().taskExecutor
        sessionStopHandler = AgentInjection.get().sessionStopHandler

        super.onCreate()
        // From here on, SessionStopHandler.execute(true) can stop this queue.
        sessionStopHandler.registerQueue(this, applicationContext)
    }

    override fun onDestroy() {
        sessionStopHandler.unregisterQueue()
        super.onDestroy()
    }

    override fun onHandleWork(intent: Intent) {
        try {
            // A missing extra or one that is not a Task yields null instead of throwing.
            val task: Task? = intent.extras?.getSerializable("task") as? Task?

            if (task?.type == TaskType.RESET_EMERGENCY_STOP_STATUS) {
                serviceStopped = false
            } else if (serviceStopped && !allowedTypesWhenStopped.contains(task?.type)) {
                DTLogger.warning("Service was previously stopped")
                ServiceMessenger.notifyTaskFinished(task?.type == TaskType.TRACK_EVENT)
            } else if (task == null) {
                DTLogger.warning("Task is null.")
                ServiceMessenger.processIntent(intent)
            } else {
                taskExecutor.execute(task)
                ServiceMessenger.notifyTaskFinished(task.type == TaskType.TRACK_EVENT)
            }
        } catch (exception: java.lang.Exception) {
            // The failing work item is discarded so that later items in the queue still run.
            DTLogger.error("Task intent processing failed with error: $exception, ignoring task")
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    // StoppableJobQueue interface
    override fun stop() {
        // Only sets the flag. A task already running finishes, and later items are filtered in
        // onHandleWork.
        serviceStopped = true
    }
}
