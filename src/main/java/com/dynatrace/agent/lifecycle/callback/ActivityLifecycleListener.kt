/*
 * Relays Android activity lifecycle callbacks to the startup and visibility managers. Creation,
 * start and resume mark startup phases, and start, pause and stop report visibility under each
 * activity's toIdHash id. The pre- and post- callbacks used here are only delivered on Android 10
 * (API 29) and later.
 */
package com.dynatrace.agent.lifecycle.callback

import android.app.Activity
import android.os.Bundle
import com.dynatrace.agent.lifecycle.AppStartupManager
import com.dynatrace.agent.lifecycle.VisibilityManager
import com.dynatrace.agent.lifecycle.model.AppStartupPhase
import com.dynatrace.agent.lifecycle.toIdHash

internal class ActivityLifecycleListener(
    private val appStartupManager: AppStartupManager,
    private val visibilityManager: VisibilityManager,
) : BaseActivityLifecycleCallbacks() {
    /**
     * Runs before the activity's own onCreate, so the phase is marked ahead of the activity's
     * code.
     */
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        appStartupManager.onStartupPhase(phase = AppStartupPhase.ACTIVITY_CREATE)
    }

    override fun onActivityPreStarted(activity: Activity) {
        appStartupManager.onStartupPhase(phase = AppStartupPhase.ACTIVITY_START)
    }

    /**
     * Fires only after the activity's onResume has completed.
     */
    override fun onActivityPostResumed(activity: Activity) {
        appStartupManager.onStartupPhase(phase = AppStartupPhase.ACTIVITY_RESUMED)
    }

    override fun onActivityStarted(activity: Activity) {
        visibilityManager.onActivityStarted(id = activity.toIdHash())
    }

    override fun onActivityPaused(activity: Activity) {
        visibilityManager.onActivityPaused(id = activity.toIdHash())
    }

    override fun onActivityStopped(activity: Activity) {
        // Passing isChangingConfigurations lets a stop caused by a configuration change, such as
        // rotation, be told apart from a real stop.
        visibilityManager.onActivityStopped(
            id = activity.toIdHash(),
            isChangingConfiguration = activity.isChangingConfigurations,
        )
    }
}
