package com.dynatrace.android.internal.api.compose.handler

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal open class CoroutineHandler : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Job()

    // Runs the task after the given delay unless the coroutine gets cancelled before
    fun launchWithDelay(delay: Long, task: () -> Unit): Job = launch {
        // A scope already cancelled before launch skips both the delay and the task.
        if (!isActive) return@launch
        try {
            // Cancellation during the delay returns without running the task.
            delay(delay)
        } catch (e: CancellationException) {
            // task was canceled in the scope
            return@launch
        }

        // A cancellation thrown by the task is swallowed; any other exception propagates.
        try {
            task()
        } catch (e: CancellationException) {
            // task was canceled
        }
    }

    companion object
}
