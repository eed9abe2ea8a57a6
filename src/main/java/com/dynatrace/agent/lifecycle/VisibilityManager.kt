package com.dynatrace.agent.lifecycle

import android.app.Activity

/**
 * Tells when the app goes to the background: after the last started activity stops, unless it
 * stops only to be recreated for a configuration change.
 */
internal class VisibilityManager(
    private val onVisibilityChanged: (isVisible: Boolean) -> Unit,
) {
    private val startedActivities = mutableSetOf<Int>()
    private var visible = false

    @Synchronized
    fun onActivityStarted(id: Int) {
        startedActivities.add(id)
        if (!visible) {
            visible = true
            onVisibilityChanged(true)
        }
    }

    @Synchronized
    fun onActivityPaused(id: Int) {
        // A paused activity is still started (and visible) until it stops.
    }

    @Synchronized
    fun onActivityStopped(id: Int, isChangingConfiguration: Boolean) {
        startedActivities.remove(id)
        if (startedActivities.isEmpty() && !isChangingConfiguration && visible) {
            visible = false
            onVisibilityChanged(false)
        }
    }

    @Synchronized
    fun isVisible(): Boolean = visible
}

/**
 * Identity of an activity instance, stable for its lifetime.
 */
internal fun Activity.toIdHash(): Int = System.identityHashCode(this)
