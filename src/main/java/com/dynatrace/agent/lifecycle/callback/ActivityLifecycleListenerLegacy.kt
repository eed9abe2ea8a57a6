/*
 * Relays the same startup phases and visibility events as the pre/post listener, but through the
 * standard activity callbacks. These exist on every API level and fire after the activity's
 * matching method.
 */
package com.dynatrace.agent.lifecycle.callback

import android.app.Activity
import android.os.Bundle
import com.dynatrace.agent.lifecycle.AppStartupManager
import com.dynatrace.agent.lifecycle.VisibilityManager
import com.dynatrace.agent.lifecycle.model.AppStartupPhase
import com.dynatrace.agent.lifecycle.toIdHash

internal class ActivityLifecycleListenerLegacy(
    private val appStartupManager: AppStartupManager,
    private val visibilityManager: VisibilityManager,
) : BaseActivityLifecycleCallbacks() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        appStartupManager.onStartupPhase(phase = AppStartupPhase.ACTIVITY_CREATE)
    }

    override fun onActivityStarted(activity: Activity) {
        // Start does both jobs here: it marks a startup phase and reports visibility.
        appStartupManager.onStartupPhase(phase = AppStartupPhase.ACTIVITY_START)
        visibilityManager.onActivityStarted(id = activity.toIdHash())
    }

    override fun onActivityResumed(activity: Activity) {
        appStartupManager.onStartupPhase(phase = AppStartupPhase.ACTIVITY_RESUMED)
    }

    override fun onActivityPaused(activity: Activity) {
        visibilityManager.onActivityPaused(id = activity.toIdHash())
    }

    override fun onActivityStopped(activity: Activity) {
        // The configuration-change flag lets a stop caused by rotation be distinguished from a
        // real one.
        visibilityManager.onActivityStopped(
            id = activity.toIdHash(),
            isChangingConfiguration = activity.isChangingConfigurations,
        )
    }
}
