/*
 * Runs only the latest block from a burst of calls, once its delay passes with no newer call. A
 * shared one-thread scheduler waits out the delay. The executor, which is the main thread by
 * default, then runs the block.
 */
package com.dynatrace.android.sessionreplay.tracking.utils

import com.dynatrace.android.sessionreplay.tracking.helpers.EspressoTrackingIdlingResource
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

internal class Debouncer(private val executor: Executor = MainThreadExecutor()) {
    private companion object {
        /**
         * One thread serves every debouncer, as it only waits out the delays; a thread per
         * instance would never end.
         */
        val scheduler: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    }

    private var pendingTask: ScheduledFuture<*>? = null

    @Synchronized
    fun debounce(delay: Long, block: () -> Unit) {
        // cancel(false) succeeds only before the delay ends, so the idling count that task raised
        // is lowered here. A block that has already been posted lowers the count itself in its
        // finally clause.
        if (pendingTask?.cancel(false) == true) {
            EspressoTrackingIdlingResource.decrement("Debouncer: cancel")
        }
        pendingTask = null
        EspressoTrackingIdlingResource.increment("Debouncer: execute")
        pendingTask = scheduler.schedule(
            {
                executor.execute {
                    try {
                        block()
                    } finally {
                        EspressoTrackingIdlingResource.decrement("Debouncer: executed")
                    }
                }
            },
            delay,
            TimeUnit.MILLISECONDS
        )
    }
}
