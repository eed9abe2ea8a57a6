/*
 * Opens a view named after each resumed activity's class and closes it on pause. It registers
 * itself for activity callbacks only when activity monitoring is configured.
 */
package com.dynatrace.agent.lifecycle.callback

import android.app.Activity
import android.app.Application
import com.dynatrace.agent.OneAgentConfiguration
import com.dynatrace.agent.api.ViewContextApi

internal class CurrentViewTracker(
    private val viewContextApi: ViewContextApi,
    private val applicationContext: Application,
    private val oneAgentConfiguration: OneAgentConfiguration,
) : BaseActivityLifecycleCallbacks() {
    private var registered = false

    override fun onActivityResumed(activity: Activity) {
        viewContextApi.startView(activity.componentName.className)
    }

    override fun onActivityPaused(activity: Activity) {
        viewContextApi.stopView()
    }

    fun setUp() {
        // The registered flag keeps repeated setUp calls from adding this callback twice.
        if (oneAgentConfiguration.activityMonitoring && !registered) {
            applicationContext.registerActivityLifecycleCallbacks(this)
            registered = true
        }
    }

    fun tearDown() {
        // Unregisters unconditionally, then clears the flag so a later setUp can register again.
        applicationContext.unregisterActivityLifecycleCallbacks(this)
        registered = false
    }
}
