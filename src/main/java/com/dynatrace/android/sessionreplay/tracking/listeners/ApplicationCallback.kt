/*
 * Listens to activity lifecycle callbacks to record what the resumed activity shows.
 * onActivityCreated notes whether the activity came from saved state. onActivityResumed stores the
 * current view and activity name in the shared UIState, then hands the window to
 * trackActivityView, either at once or after its first non-empty layout, and installs the view and
 * keyboard interceptors. trackActivityView reports a resolution change for a recreated activity
 * and a display view otherwise. Start, pause and stop go to the lifecycle tracker, and destroy
 * clears UIState when it belongs to that activity.
 */
package com.dynatrace.android.sessionreplay.tracking.listeners

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewTreeObserver
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.interceptors.InterceptorFactory
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory
import com.dynatrace.android.sessionreplay.tracking.utils.getRootView
import com.dynatrace.android.sessionreplay.tracking.utils.getScreenRotation

internal class ApplicationCallback(
    private val trackerFactory: TrackerFactory,
    private val uiState: UIState,
    private val interceptorFactory: InterceptorFactory
) : Application.ActivityLifecycleCallbacks {

    /**
     * Set in onActivityCreated, which runs before onActivityResumed, and consumed by the next
     * trackActivityView call.
     */
    private var wasRecreated: Boolean = false
    private val keyboardInterceptor = interceptorFactory.keyboardInterceptor

    fun trackActivityView(activity: Activity) {
        val currentDisplayView = UIView(activity.window.decorView, activity.window)
        if (wasRecreated) {
            trackerFactory.resolutionTracker?.trackResolutionChange(
                currentDisplayView,
                // maps the screen rotation (0..3) to an orientation in degrees
                when (activity.getScreenRotation()) {
                    // For example, rotation 1 reports 270, and any value outside 0..3 reports -1.
                    0 -> 0
                    1 -> 270
                    2 -> 180
                    3 -> 90
                    else -> -1
                }
            )
        } else {
            trackerFactory.displayViewTracker?.trackDisplayView(currentDisplayView)
        }

        // Reset so that a later resume of the same instance, such as returning from another
        // activity, is reported as a display view rather than a resolution change.
        wasRecreated = false

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // If savedInstanceState is != null, the activity is being recreated
        wasRecreated = savedInstanceState != null
    }

    override fun onActivityResumed(activity: Activity) {
        DTLogger.info("Activity $activity Resumed")
        val decorView = activity.window.decorView
        val activityName = activity.javaClass.simpleName
        uiState.currentView = UIView(decorView, activity.window)
        uiState.currentActivityName = activityName
        val width = decorView.width
        val height = decorView.height
        // A view with either dimension non-zero counts as laid out. Otherwise tracking waits for a
        // layout pass in which both measured sizes are positive.
        if (width != 0 || height != 0) {
            trackActivityView(activity)
        } else {
            // the window is not displayed yet, so delay the tracking until the view tree is rendered
            decorView.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (decorView.measuredWidth > 0 && decorView.measuredHeight > 0) {
                            // Removed before tracking so the listener calls trackActivityView at
                            // most once per resume.
                            decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            trackActivityView(activity)
                        }
                    }
                }
            )
        }

        // Intercept the view tree of the activity
        val rootView = activity.getRootView()
        // Interceptors are installed on every resume, whether tracking ran now or was deferred.
        interceptorFactory.viewInterceptor.interceptView(rootView)

        // Intercept the keyboard appearing/disappearing
        val window = activity.window
        keyboardInterceptor.intercept(rootView, decorView, window)
    }

    override fun onActivityPaused(activity: Activity) {
        DTLogger.info("Activity $activity Paused")
        trackerFactory.lifecycleTracker?.onActivityPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        DTLogger.info("Activity $activity Stopped")
        trackerFactory.lifecycleTracker?.onActivityStopped(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        DTLogger.info("Activity $activity SaveInstanceState")
    }

    override fun onActivityStarted(activity: Activity) {
        DTLogger.info("Activity $activity Started")
        trackerFactory.lifecycleTracker?.onActivityStarted(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        DTLogger.info("Activity $activity Destroyed")
        val activityName = activity.javaClass.simpleName
        // Cleared only when the destroyed activity's simple class name matches the stored one, so
        // destroying a background activity keeps the current view.
        if (uiState.currentActivityName == activityName) {
            uiState.currentView = null
            uiState.currentActivityName = null
        }
    }
}
