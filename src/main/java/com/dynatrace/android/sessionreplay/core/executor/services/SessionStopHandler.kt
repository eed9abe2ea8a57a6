/*
 * Links the job queue to the stop-session signal. registerQueue stores the queue and a client
 * holding the app context. execute optionally stops the queue, then notifies STOP_SESSION.
 * unregisterQueue releases both.
 */
package com.dynatrace.android.sessionreplay.core.executor.services

import android.content.Context

internal class SessionStopHandler {

    private var jobQueue: StoppableJobQueue? = null
    private var messengerClient: MessengerClient? = null

    fun execute (stopQueue: Boolean) {

        if (stopQueue) {
            jobQueue?.stop()
        }

        messengerClient?.notify(MessengerCode.STOP_SESSION)

    }

    fun registerQueue(queue: StoppableJobQueue, appContext: Context) {
        this.jobQueue = queue
        messengerClient = MessengerClient().also { it.bind(appContext) }
    }

    fun unregisterQueue() {
        this.jobQueue = null
        messengerClient?.unbind()
        messengerClient = null
    }
}
