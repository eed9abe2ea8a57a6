/*
 * Builds the whole object graph for tracking exactly once and stores it in a process-wide
 * singleton that other code reads through get(). init wires shared validators and masking helpers
 * into native, Compose and PixelCopy screenshot handlers. These are gathered under one
 * ScreenshotHandler, which feeds the tracker factory adapters, the interceptor factory and the
 * application and navigation watchers. Callers must run init before get, setTrackingEnabled or
 * setTrackingDisabled, because those throw until the instance exists. Enabling and disabling only
 * swap the observer on the two adapters; the rest of the graph stays alive.
 */
package com.dynatrace.android.sessionreplay.tracking

import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.InterceptorFactoryImpl
import com.dynatrace.android.sessionreplay.tracking.listeners.ApplicationLifecycleWatcher
import com.dynatrace.android.sessionreplay.tracking.listeners.ApplicationWatchers
import com.dynatrace.android.sessionreplay.tracking.listeners.NavigationWatcher
import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ComposeScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.CustomAreaScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.NativeScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.PixelCopyComposeScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.PixelCopyNativeScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.ComposeMaskingHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.NativeMaskingAreasProvider
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.NativeMaskingHandler
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactoryAdapter
import com.dynatrace.android.sessionreplay.tracking.trackers.compose.ComposeTrackerFactoryAdapter
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.SecuredViewValidator
import com.dynatrace.android.sessionreplay.tracking.validator.screenshot.ScreenshotValidator

/**
 * The private constructor means instances come only from init, so every caller of get() sees the
 * same graph.
 */
internal class TrackingInjection private constructor(
    val trackingApi: TrackingApi,
    val interceptionApi: InterceptionApi,
    val applicationWatchers: ApplicationWatchers,
    private val trackerFactoryAdapter: TrackerFactoryAdapter,
    private val composeTrackerFactoryAdapter: ComposeTrackerFactoryAdapter
) {
    companion object {
        /**
         * Stays null until init succeeds; no shown code clears it again, so the graph lives for
         * the rest of the process.
         */
        private var instance: TrackingInjection? = null

        fun get(): TrackingInjection {
            // Throws IllegalStateException before init, so the companion's enable and disable
            // helpers fail the same way.
            return instance ?: throw IllegalStateException("You should initialize injection before using it!")
        }

        /**
         * A second call, even with a different configuration holder, leaves the existing graph and
         * its original configuration in place.
         */
        fun init(trackingConfiguration: TrackingConfigurationHolder) {
            // Only create in case instance has not been initialized
            if (instance == null) {
                // One UIState is handed to both TrackerFactoryAdapter and
                // ApplicationLifecycleWatcher, so both work on the same state.
                val uiState = UIState()
                val securedViewValidator = SecuredViewValidator()
                // This single validator is shared by the screenshot validator, the native masking
                // areas provider, the tracker adapter and the interceptor factory.
                val maskingValidator = MaskingValidator(trackingConfiguration, securedViewValidator)
                // The same occlusion handler goes to the screenshot validator, the masking areas
                // provider and both native screenshot handlers.
                val occlusionHandler = OcclusionHandler()
                val screenshotValidator = ScreenshotValidator(maskingValidator, occlusionHandler)

                val nativeMaskingHandler =
                    NativeMaskingHandler(NativeMaskingAreasProvider(trackingConfiguration, maskingValidator, occlusionHandler))
                // One Compose masking handler is shared by the native, Compose and both PixelCopy
                // screenshot handlers.
                val composeMaskingHandler = ComposeMaskingHandler()

                val nativeScreenshotHandler =
                    NativeScreenshotHandler(screenshotValidator, occlusionHandler, nativeMaskingHandler, composeMaskingHandler)

                val composeScreenshotHandler = ComposeScreenshotHandler(composeMaskingHandler)

                // Takes exactly the same dependencies as NativeScreenshotHandler above.
                val pixelCopyNativeScreenshotHandler = PixelCopyNativeScreenshotHandler(
                    screenshotValidator,
                    occlusionHandler,
                    nativeMaskingHandler,
                    composeMaskingHandler
                )

                val pixelCopyComposeScreenshotHandler = PixelCopyComposeScreenshotHandler(composeMaskingHandler)

                val customAreaScreenshotHandler = CustomAreaScreenshotHandler()

                // Groups the five concrete handlers with the configuration into one object; both
                // tracker adapters below receive this same instance.
                val screenshotHandler = ScreenshotHandler(
                    trackingConfiguration,
                    pixelCopyNativeScreenshotHandler,
                    pixelCopyComposeScreenshotHandler,
                    nativeScreenshotHandler,
                    composeScreenshotHandler,
                    customAreaScreenshotHandler
                )

                // Each object is created after everything it takes, so this order must be kept
                // when adding dependencies.
                val trackerFactoryAdapter = TrackerFactoryAdapter(uiState, screenshotHandler, maskingValidator)
                val composeTrackerFactoryAdapter = ComposeTrackerFactoryAdapter(screenshotHandler)
                val interceptorFactory = InterceptorFactoryImpl(trackerFactoryAdapter, maskingValidator, securedViewValidator)
                val applicationLifecycleWatcher = ApplicationLifecycleWatcher(trackerFactoryAdapter, uiState, interceptorFactory)
                val navigationWatcher = NavigationWatcher(trackerFactoryAdapter)
                val applicationWatchers = ApplicationWatchers(applicationLifecycleWatcher, navigationWatcher)

                // Both adapters are passed to the public API and kept as private fields, so the
                // enable and disable helpers change the observer the API's trackers use.
                instance = TrackingInjection(
                    TrackingApiImpl(trackerFactoryAdapter, composeTrackerFactoryAdapter),
                    InterceptionApiImpl(interceptorFactory),
                    applicationWatchers,
                    trackerFactoryAdapter,
                    composeTrackerFactoryAdapter
                )
            }
        }

        /**
         * Removes the observer from the native and Compose adapters.
         */
        fun setTrackingDisabled() {
            get().trackerFactoryAdapter.removeObserver()
            get().composeTrackerFactoryAdapter.removeObserver()
        }

        /**
         * Gives the same observer to both adapters, so native and Compose events reach one
         * destination.
         */
        fun setTrackingEnabled(trackingObserver: TrackingObserver) {
            get().trackerFactoryAdapter.updateObserver(trackingObserver)
            get().composeTrackerFactoryAdapter.updateObserver(trackingObserver)
        }
    }
}
