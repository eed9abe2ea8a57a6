/*
 * Hands each Task to UseCaseQueueJobIntentService by putting it in an Intent and enqueuing that
 * Intent with JobIntentService, which processes queued work one item at a time off the calling
 * thread. TRACK_EVENT tasks also raise an Espresso idling resource counter, so UI tests see the
 * app as busy.
 */
package com.dynatrace.android.sessionreplay.core.executor

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.EspressoIdlingResource
import com.dynatrace.android.sessionreplay.core.executor.services.UseCaseQueueJobIntentService

internal class TaskManagerImpl : TaskManager {

    override fun enqueueTask(appContext: Context, task: Task) {
        DTLogger.info("Enqueueing task: $task")
        if (task.type == TaskType.TRACK_EVENT) {
            EspressoIdlingResource
                .increment("Enqueueing task: ${task.type} ${task.params}")
        }
        val intent = Intent(appContext, UseCaseQueueJobIntentService::class.java)
        // The service has to read the task back under this same "task" key.
        intent.putExtra("task", task)
        // JobIntentService needs the same job id on every enqueue for a given service class, so
        // this constant must not vary between calls.
        JobIntentService.enqueueWork(
            appContext,
            UseCaseQueueJobIntentService::class.java,
            956823457,
            intent
        )
    }
}
