/*
 * Runs a task on the wrapped scope after a suspending delay, and skips it when the scope is
 * already inactive.
 */
package com.dynatrace.agent.util

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// wrapper for CoroutineScope that launches delayed tasks
internal open class CoroutineHandler(protected val coroutineScope: CoroutineScope) {
    fun launchWithDelay(delay: Long, task: () -> Unit) {
        coroutineScope.launch {
            if (!isActive) {
                return@launch
            }

            // If the coroutine is cancelled during the wait, it ends quietly and the task never
            // runs.
            try {
                kotlinx.coroutines.delay(delay)
            } catch (cancellation: CancellationException) {
                return@launch
            }
            try {
                task()
            } catch (ignored: CancellationException) {
                // a CancellationException thrown by the task is ignored
            }
        }
    }
}
