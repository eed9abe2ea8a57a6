/*
 * Reports Compose navigation drawer opening and closing. Each call takes a screenshot of the
 * Compose view and sends the event with metadata taken from the root of the backing Android view,
 * not from the Compose view's own metadata.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import java.util.Date

internal class NavigationDrawerTrackerImpl(
    private val navigationDrawerObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler
) : NavigationDrawerTracker {
    override fun trackNavigationDrawerClosed(uiComposeView: UIComposeView) {
        val view = uiComposeView.view
        // If the Compose view has no backing Android view, or that view has no root view, nothing
        // is captured and no event is sent.
        view?.let { v ->
            val rootView = v.rootView
            // getMetadata runs on the root view inside the screenshot callback, so it reflects the
            // hierarchy at the time the screenshot completes.
            rootView?.let { rv ->
                screenshotHandler.takeScreenshot(uiComposeView) { bitmap ->
                    navigationDrawerObserver.onNavigationDrawerClosed(
                        Date(),
                        rv.getMetadata(),
                        false,
                        bitmap
                    )
                }
            }
        }

    }

    /**
     * Mirrors trackNavigationDrawerClosed and differs only in calling onNavigationDrawerOpened.
     */
    override fun trackNavigationDrawerOpened(uiComposeView: UIComposeView) {
        val view = uiComposeView.view
        view?.let { v ->
            val rootView = v.rootView
            rootView?.let { rv ->
                screenshotHandler.takeScreenshot(uiComposeView) { bitmap ->
                    navigationDrawerObserver.onNavigationDrawerOpened(
                        Date(),
                        rv.getMetadata(),
                        false,
                        bitmap
                    )
                }
            }
        }
    }

}
