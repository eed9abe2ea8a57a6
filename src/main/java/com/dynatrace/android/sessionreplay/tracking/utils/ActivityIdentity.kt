/*
 * Pairs an activity's class name with its identity hash, telling apart instances of one class.
 */
package com.dynatrace.android.sessionreplay.tracking.utils

import android.app.Activity

object ActivityIdentity {
    fun activityInfoPair(activity: Activity) =
        activity.componentName.className to System.identityHashCode(activity)
}
