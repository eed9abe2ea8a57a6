/*
 * Builds trackers that share one observer, screenshot handler, masking validator and UI state. Two
 * creation styles are mixed. Properties with only a getter build a new tracker on every read. The
 * four var properties with a backing field create their tracker on first read and return that same
 * instance afterwards. WindowActionTracker keeps pointer state between touch events, and only a
 * cached instance keeps it across reads.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

internal class TrackerFactoryImpl(
    private val trackingObserver: TrackingObserver,
    private val uiState: UIState,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator,
) : TrackerFactory {

    /**
     * A new instance per read, so two reads give two distinct trackers with no shared state.
     */
    override val compoundButtonTracker: CompoundButtonTracker
        get() = CompoundButtonTracker(trackingObserver, screenshotHandler, maskingValidator)

    override var displayViewTracker: DisplayViewTracker? = null
        get() {
            // The first read fills the field and later reads return it, so the tracker lives as
            // long as this factory.
            if (field == null) {
                field = DisplayViewTracker(trackingObserver, screenshotHandler, maskingValidator)
            }
            return field
        }
        /**
         * The private setter means only this getter ever assigns the cached tracker.
         */
        private set

    override val fragmentTracker: FragmentTracker
        get() = FragmentTracker(trackingObserver, screenshotHandler, maskingValidator)

    /**
     * Unlike most trackers here, it takes UI state instead of the masking validator.
     */
    override val genericTracker: GenericEventTracker
        get() = GenericEventTracker(trackingObserver, uiState, screenshotHandler)

    override var inputTracker: InputTracker? = null
        get() {
            if (field == null) {
                field = InputTracker(trackingObserver, screenshotHandler, maskingValidator)
            }
            return field
        }
        private set

    override val keyboardTracker: KeyboardTracker
        get() = KeyboardTracker(
            trackingObserver,
            screenshotHandler,
            maskingValidator,
        )

    override var lifecycleTracker: LifecycleTracker? = null
        get() {
            if (field == null) {
                field = LifecycleTracker(trackingObserver, uiState)
            }
            return field
        }
        private set

    override val navigationDrawerTracker: NavigationDrawerTracker
        get() = NavigationDrawerTracker(trackingObserver, screenshotHandler, maskingValidator)

    override val navigationTracker: NavigationTracker
        get() = NavigationTracker(trackingObserver, uiState)

    override val resolutionTracker: ResolutionTracker
        get() = ResolutionTracker(trackingObserver, screenshotHandler, maskingValidator)

    override val scrollTracker: ScrollTracker
        get() = ScrollTracker(trackingObserver, screenshotHandler, maskingValidator)

    override val tableReloadTracker: TableReloadTracker
        get() = TableReloadTracker(trackingObserver, screenshotHandler, maskingValidator)

    override val webviewTracker: WebviewTracker
        get() = WebviewTracker(trackingObserver, screenshotHandler, maskingValidator)

    override var windowActionTracker: WindowActionTracker? = null
        get() {
            if (field == null) {
                // Needs only the observer, since it reports key and touch data without screenshots
                // or masking.
                field = WindowActionTracker(trackingObserver)
            }
            return field
        }
        private set
}
