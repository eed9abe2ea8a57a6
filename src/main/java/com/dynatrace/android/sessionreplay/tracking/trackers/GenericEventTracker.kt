/*
 * Sends a named generic event to the tracking observer, optionally with a screenshot. It prefers
 * the view held in the UI state and falls back to the running activity's decor view, found by
 * reflection, when that is missing; generic events are always reported as not masked.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.model.UIContainer
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.utils.getRunningActivityByReflection
import java.util.Date

internal class GenericEventTracker(
    private val trackingObserver: TrackingObserver,
    private val uiState: UIState,
    private val screenshotHandler: ScreenshotHandler,
) {
    fun trackGenericEvent(name: String, withScreenshot: Boolean) {
        // The fallback builds a UIView from the activity window's decor view; if reflection finds
        // no activity either, an error is logged and the event is dropped below.
        val containerWithView: UIContainer? = if (uiState.currentView?.view == null) {
            DTLogger.warning("Generic Event: No activity provided by ActivityLifecycleCallbacks")
            val activityByReflection = getRunningActivityByReflection()
            if (activityByReflection != null) {
                UIView(activityByReflection.window.decorView, activityByReflection.window)
            } else {
                DTLogger.error("Generic Event: Unable to get activity by reflection")
                null
            }
        } else {
            uiState.currentView
        }
        // The event stops silently here when no view is found or its metadata is null.
        val view = containerWithView?.view ?: return
        val metadata = view.getMetadata() ?: return


        // With a screenshot the event is sent from the callback, dated when the image arrives;
        // without one it is sent at once with a null screenshot.
        if (withScreenshot) {
            screenshotHandler.takeScreenshot(containerWithView!!) { bitmap ->
                trackingObserver.onGenericEvent(
                    time = Date(),
                    name = name,
                    viewMetadata = metadata,
                    isMasked = false,
                    screenshot = bitmap
                )
            }
        } else {
            trackingObserver.onGenericEvent(
                time = Date(),
                name = name,
                viewMetadata = metadata,
                isMasked = false,
                screenshot = null
            )
        }
    }
}
