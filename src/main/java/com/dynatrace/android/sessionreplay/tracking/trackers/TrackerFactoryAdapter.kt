/*
 * Lets callers hold one factory while the observer behind it changes. Each property forwards to
 * the current TrackerFactoryImpl and yields null while there is none. That is the case until
 * updateObserver is first called and again after removeObserver. Each updateObserver call builds a
 * fresh implementation, so trackers the old one cached are dropped along with the old observer.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

internal class TrackerFactoryAdapter(
    private val uiState: UIState,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator,
) : TrackerFactory {

    /**
     * Null means no observer is set, so every tracker property above returns null.
     */
    private var trackerFactory: TrackerFactoryImpl? = null

    override val compoundButtonTracker: CompoundButtonTracker?
        get() = trackerFactory?.compoundButtonTracker

    override val displayViewTracker: DisplayViewTracker?
        get() = trackerFactory?.displayViewTracker

    override val fragmentTracker: FragmentTracker?
        get() = trackerFactory?.fragmentTracker

    override val genericTracker: GenericEventTracker?
        get() = trackerFactory?.genericTracker

    override val inputTracker: InputTracker?
        get() = trackerFactory?.inputTracker

    override val keyboardTracker: KeyboardTracker?
        get() = trackerFactory?.keyboardTracker

    override val lifecycleTracker: LifecycleTracker?
        get() = trackerFactory?.lifecycleTracker

    override val navigationDrawerTracker: NavigationDrawerTracker?
        get() = trackerFactory?.navigationDrawerTracker

    override val navigationTracker: NavigationTracker?
        get() = trackerFactory?.navigationTracker

    override val resolutionTracker: ResolutionTracker?
        get() = trackerFactory?.resolutionTracker

    override val scrollTracker: ScrollTracker?
        get() = trackerFactory?.scrollTracker

    override val tableReloadTracker: TableReloadTracker?
        get() = trackerFactory?.tableReloadTracker

    override val webviewTracker: WebviewTracker?
        get() = trackerFactory?.webviewTracker

    override val windowActionTracker: WindowActionTracker?
        get() = trackerFactory?.windowActionTracker

    fun removeObserver() {
        // After this, callers get null trackers until updateObserver runs again.
        trackerFactory = null
    }

    fun updateObserver(trackingObserver: TrackingObserver) {
        // Replaces the whole implementation rather than changing it, so trackers read afterwards
        // are built fresh for the new observer.
        trackerFactory =
            TrackerFactoryImpl(
                trackingObserver,
                uiState,
                screenshotHandler,
                maskingValidator,
            )
    }
}
