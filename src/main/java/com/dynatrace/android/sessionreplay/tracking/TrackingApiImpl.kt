/*
 * Forwards tracking calls to trackers from two factories: trackerFactory for classic views and
 * window input, and composeTrackerFactory for Compose. Each tracker is read from its factory on
 * every call and may be null, and a null tracker means the call is dropped without notice. Calls
 * that take a container pick the factory by the container's runtime type, UIView or UIComposeView,
 * and any other UIContainer is ignored. Raw KeyEvent and MotionEvent objects are wrapped in
 * UIKeyEvent and UIMotionEvent before they reach the window action tracker.
 */
package com.dynatrace.android.sessionreplay.tracking

import android.view.KeyEvent
import android.view.MotionEvent

import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.UIContainer
import com.dynatrace.android.sessionreplay.tracking.model.UIKeyEvent
import com.dynatrace.android.sessionreplay.tracking.model.UIMotionEvent
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory
import com.dynatrace.android.sessionreplay.tracking.trackers.compose.ComposeTrackerFactory

internal class TrackingApiImpl(
    private val trackerFactory: TrackerFactory,
    private val composeTrackerFactory: ComposeTrackerFactory,
) : TrackingApi {
    /**
     * Goes only to the Compose tracker, because only a UIComposeView is accepted.
     */
    override fun trackCompoundChange(
        value: Boolean,
        uiComposeView: UIComposeView,
    ) {
        val compoundButtonTracker = composeTrackerFactory.compoundButtonTracker
        compoundButtonTracker?.trackCompoundButtonChange(value, uiComposeView)
    }

    /**
     * Renames the type parameter of TrackingApi to name, so a named-argument call uses type
     * through the interface and name through this class.
     */
    override fun trackGenericEvent(
        name: String,
        withScreenshot: Boolean,
    ) {
        val genericTracker = trackerFactory.genericTracker
        genericTracker?.trackGenericEvent(name = name, withScreenshot = withScreenshot)
    }

    override fun trackKeyEvent(keyEvent: KeyEvent) {
        val windowActionTracker = trackerFactory.windowActionTracker
        windowActionTracker?.trackKey(UIKeyEvent(keyEvent))
    }

    override fun trackNavigationDrawerClosed(uiContainer: UIContainer) {
        // The UIView branch is checked first, so a container matching both types would go to the
        // classic tracker.
        when (uiContainer) {
            is UIView -> {
                val navigationDrawerTracker = trackerFactory.navigationDrawerTracker
                navigationDrawerTracker?.trackNavigationDrawerClosed(uiContainer)
            }
            is UIComposeView -> {
                val navigationDrawerTracker = composeTrackerFactory.navigationDrawerTracker
                navigationDrawerTracker?.trackNavigationDrawerClosed(uiContainer)
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Mirrors trackNavigationDrawerClosed but calls the opened method on the same trackers.
     */
    override fun trackNavigationDrawerOpened(uiContainer: UIContainer) {
        when (uiContainer) {
            is UIView -> {
                val navigationDrawerTracker = trackerFactory.navigationDrawerTracker
                navigationDrawerTracker?.trackNavigationDrawerOpened(uiContainer)
            }
            is UIComposeView -> {
                val navigationDrawerTracker = composeTrackerFactory.navigationDrawerTracker
                navigationDrawerTracker?.trackNavigationDrawerOpened(uiContainer)
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun trackScroll(
        uiContainer: UIContainer,
        deltaX: Int,
        deltaY: Int,
    ) {
        when (uiContainer) {
            is UIView -> {
                val scrollTracker = trackerFactory.scrollTracker
                // Both deltas reach the classic tracker unchanged, including zero or negative
                // values.
                scrollTracker?.trackScroll(uiContainer, deltaX, deltaY)
            }
            is UIComposeView -> {
                val scrollTracker = composeTrackerFactory.scrollTracker
                // The Compose scroll tracker takes only the container, so deltaX and deltaY are
                // lost on this path.
                scrollTracker?.trackScroll(uiContainer)
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun trackTableReload(uiContainer: UIContainer) {
        when (uiContainer) {
            is UIView -> {
                val tableReloadTracker = trackerFactory.tableReloadTracker
                tableReloadTracker?.trackTableReload(uiContainer)
            }
            is UIComposeView -> {
                val tableReloadTracker = composeTrackerFactory.tableReloadTracker
                tableReloadTracker?.trackTableReload(uiContainer)
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun trackWindowEvent(motionEvent: MotionEvent) {
        val windowActionTracker = trackerFactory.windowActionTracker
        // Touch events use the same window action tracker as trackKeyEvent.
        windowActionTracker?.trackTouch(UIMotionEvent(motionEvent))
    }
}
