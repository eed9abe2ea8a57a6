package com.dynatrace.android.sessionreplay.tracking.trackers

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.View
import com.dynatrace.android.sessionreplay.tracking.TrackingConfigurationHolder
import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.ScreenObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ComposeScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.CustomAreaScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.NativeScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.PixelCopyComposeScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.PixelCopyNativeScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.ComposeMaskingHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.NativeMaskingAreasProvider
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.NativeMaskingHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.SecuredViewValidator
import com.dynatrace.android.sessionreplay.tracking.validator.screenshot.ScreenshotValidator
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class NavigationDrawerTrackerTest {

    @Test
    fun drawerWithAThemedContextIsTrackedWithoutCrashing() {
        val config = TrackingConfigurationHolder()
        val maskingValidator = MaskingValidator(config, SecuredViewValidator())
        val occlusionHandler = OcclusionHandler()
        val screenshotValidator = ScreenshotValidator(maskingValidator, occlusionHandler)
        val nativeMasking = NativeMaskingHandler(NativeMaskingAreasProvider(config, maskingValidator, occlusionHandler))
        val composeMasking = ComposeMaskingHandler()
        val screenshotHandler = ScreenshotHandler(
            config,
            PixelCopyNativeScreenshotHandler(screenshotValidator, occlusionHandler, nativeMasking, composeMasking),
            PixelCopyComposeScreenshotHandler(composeMasking),
            NativeScreenshotHandler(screenshotValidator, occlusionHandler, nativeMasking, composeMasking),
            ComposeScreenshotHandler(composeMasking),
            CustomAreaScreenshotHandler()
        )
        val observer = Proxy.newProxyInstance(
            ScreenObserver::class.java.classLoader, arrayOf(ScreenObserver::class.java)
        ) { _, _, _ -> null } as ScreenObserver
        val tracker = NavigationDrawerTracker(observer, screenshotHandler, maskingValidator)

        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        val drawer = View(ContextThemeWrapper(activity, android.R.style.Theme_Material))

        tracker.trackNavigationDrawerOpened(UIView(drawer))
        tracker.trackNavigationDrawerClosed(UIView(drawer))
    }
}
