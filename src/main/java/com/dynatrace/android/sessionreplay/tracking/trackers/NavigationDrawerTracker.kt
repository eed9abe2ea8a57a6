/*
 * Reports a navigation drawer opening or closing by screenshotting the whole window rather than
 * just the drawer view. Each method climbs from the given view to its root view, wraps that root
 * with the view's window in a new holder, and in the screenshot callback sends the root's metadata
 * and masking result along with the bitmap. Nothing is reported when the holder has no view or the
 * view has no root.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.ScreenObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.getWindow
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

internal class NavigationDrawerTracker(
    private val screenObserver: ScreenObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator
) {
    fun trackNavigationDrawerOpened(viewHolder: UIView) {
        viewHolder.view?.let { slidedView ->
            slidedView.rootView?.let {
                // The view's context chain must lead to an Activity; the wrapper pairs the root
                // view with that activity's window.
                val wrapperViewHolder = UIView(it, slidedView.getWindow())
                screenshotHandler.takeScreenshot(wrapperViewHolder) { bitmap ->
                    val now = Date()
                    // Metadata is read from the root view when the screenshot is ready, not before
                    // it is taken, unlike the keyboard and resolution trackers.
                    screenObserver.onNavigationDrawerOpened(
                        timeStamp = now,
                        metadata = it.getMetadata(),
                        maskingResult = maskingValidator.validate(it),
                        bitmap = bitmap
                    )
                }
            }
        }
    }

    /**
     * Follows the same steps as the opened path and differs only in the observer method it calls.
     */
    fun trackNavigationDrawerClosed(viewHolder: UIView) {
        viewHolder.view?.let {
            it.rootView?.let { rootView ->
                val wrapperViewHolder = UIView(rootView, it.getWindow())
                screenshotHandler.takeScreenshot(wrapperViewHolder) { bitmap ->
                    val now = Date()
                    screenObserver.onNavigationDrawerClosed(
                        timeStamp = now,
                        metadata = rootView.getMetadata(),
                        maskingResult = maskingValidator.validate(rootView),
                        bitmap = bitmap
                    )
                }
            }
        }
    }
}
