package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.lifecycle.appstate.ApplicationStateListener
import com.dynatrace.android.sessionreplay.core.executor.appBackgroundedFlowTask

/**
 * While the app is in the foreground the recorded data is synced periodically; when it goes to
 * the background the periodic sync stops and what is left is synced at once.
 */
internal class AppStateListener : ApplicationStateListener {
    override fun onForeground() {
        SessionReplayManager.syncScheduler.start()
    }

    override fun onBackground() {
        SessionReplayManager.syncScheduler.stop()
        SessionReplayManager.execute { context ->
            SessionReplayManager.taskManager.enqueueTask(context, appBackgroundedFlowTask())
        }
    }
}
