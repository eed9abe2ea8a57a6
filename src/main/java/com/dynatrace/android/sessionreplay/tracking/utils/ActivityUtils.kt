/*
 * Extension helpers for activities. They locate the content root, find an unpaused activity by
 * reading the framework's activity records through reflection, and read the screen rotation in a
 * way that depends on the API level.
 */
package com.dynatrace.android.sessionreplay.tracking.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.Surface
import android.view.ViewGroup

internal fun Activity.getRootView(): ViewGroup =
    findViewById<ViewGroup>(android.R.id.content)

@SuppressLint("PrivateApi")
internal fun getRunningActivityByReflection(): Activity? {
    return try {
        val activityThreadClass = Class.forName("android.app.ActivityThread")
        val activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null)
        val activitiesField = activityThreadClass.getDeclaredField("mActivities")
        activitiesField.isAccessible = true
        val activities = activitiesField.get(activityThread) as Map<*, *>
        // Returns the first record whose paused flag is false. When several records are unpaused,
        // the map's iteration order decides which one is returned.
        for (activityRecord in activities.values) {
            val activityRecordClass = activityRecord!!.javaClass
            val pausedField = activityRecordClass.getDeclaredField("paused")
            pausedField.isAccessible = true
            if (!pausedField.getBoolean(activityRecord)) {
                val activityField = activityRecordClass.getDeclaredField("activity")
                activityField.isAccessible = true
                val activity = activityField.get(activityRecord)
                return activity as Activity
            }
        }
        null
    } catch (e: Exception) {
        null
    }
}

@Suppress("DEPRECATION")
internal fun Activity.getScreenRotation() =
    // getDefaultDisplay should only be used for SDK levels <= 29
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
        windowManager.defaultDisplay.rotation
    } else {
        // A view with no attached display reports ROTATION_0.
        display?.rotation ?: Surface.ROTATION_0
    }
