package com.dynatrace.android.sessionreplay.core.executor.services

/**
 * A queue of session replay work that can be told to drop what is still waiting.
 */
internal interface StoppableJobQueue {
    fun stop()
}
