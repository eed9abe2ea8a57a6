package com.ts.coresdk

import androidx.annotation.Keep
import java.util.Timer

/**
 * A timer that accepts a timer task that runs every specified number of milli seconds.
 */
@Keep
class TSTimer {

    /**
     * Interface for the timer task that should be performed by the timer.
     *
     */
    public interface ITSTimerTask {
        /**
         * Perform the actual task here.
         */
        fun doTask()
    }

    /**
     * Null means no schedule is active. A cancelled java.util.Timer cannot be reused, so it is
     * always replaced, never rescheduled.
     */
    private var timer:Timer? = null

    /**
     * Stops the existing timer task.
     *
     */
    fun cancel() {
        // Errors from cancel are swallowed. Afterwards isInitialized() reports false.
        try {
            if (timer != null) {
                timer!!.cancel()
                timer = null
            }
        } catch (ex: Throwable) {
        }
    }

    /**
     * Whether timer task is inititalized.
     */
    fun isInitialized() : Boolean {
        // Also true after scheduleTask with a non-positive interval: a Timer then exists, but no
        // task runs.
        return (timer != null)
    }

    /**
     * Schedule timer task.
     *
     * @param milliSeconds how often to run the task.
     * @param taskToBeScheduled the task to be schedule.
     *
     */
    fun scheduleTask(milliSeconds: Long, taskToBeScheduled: ITSTimerTask) {
        // A second scheduleTask replaces the earlier schedule, so at most one task runs per
        // TSTimer.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }

        timer = Timer()

        // Timer.schedule throws IllegalArgumentException for a period of 0 or less. Such values
        // leave an idle Timer with nothing scheduled.
        if (milliSeconds > 0) {
            // Fixed-delay repetition. With 5000, the first run comes after 5 s, and each later run
            // about 5 s after the previous one started.
            timer!!.schedule(TimerTaskRunner(taskToBeScheduled), milliSeconds, milliSeconds)
        }
    }
}
