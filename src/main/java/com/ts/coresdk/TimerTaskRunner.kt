package com.ts.coresdk

import java.util.TimerTask

/**
 * Runs a TSTimer task on the timer thread. An exception of the task is swallowed so the timer keeps
 * its schedule.
 */
internal class TimerTaskRunner(private val task: TSTimer.ITSTimerTask) : TimerTask() {

    override fun run() {
        try {
            task.doTask()
        } catch (e: Throwable) {
        }
    }
}
