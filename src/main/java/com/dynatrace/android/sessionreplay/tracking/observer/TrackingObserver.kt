package com.dynatrace.android.sessionreplay.tracking.observer

import android.graphics.Bitmap
import com.dynatrace.android.sessionreplay.tracking.model.CompoundButtonMetadata
import com.dynatrace.android.sessionreplay.tracking.model.CustomMetadata
import com.dynatrace.android.sessionreplay.tracking.model.FragmentMetadata
import com.dynatrace.android.sessionreplay.tracking.model.GestureMetadata
import com.dynatrace.android.sessionreplay.tracking.model.InputEndMetadata
import com.dynatrace.android.sessionreplay.tracking.model.InputStartMetadata
import com.dynatrace.android.sessionreplay.tracking.model.KeyboardMetadata
import com.dynatrace.android.sessionreplay.tracking.model.KeystrokeMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ResolutionMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ScrollMetadata
import com.dynatrace.android.sessionreplay.tracking.model.TouchMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import com.dynatrace.android.sessionreplay.tracking.model.WebViewMetadata
import java.util.Date

/**
 * What is shown on screen: views, fragments, drawers, keyboard, resolution.
 */
internal interface ScreenObserver {
    fun onDisplay(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        bitmap: Bitmap?
    )

    fun onFragmentShown(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        fragmentMetadata: FragmentMetadata,
        bitmap: Bitmap?
    )

    fun onKeyboardChange(
        timestamp: Date,
        metadata: ViewMetadata,
        maskingResult: Boolean,
        keyboardMetadata: KeyboardMetadata,
        bitmap: Bitmap?
    )

    fun onNavigationDrawerClosed(
        timeStamp: Date,
        metadata: ViewMetadata,
        maskingResult: Boolean,
        bitmap: Bitmap?
    )

    fun onNavigationDrawerOpened(
        timeStamp: Date,
        metadata: ViewMetadata,
        maskingResult: Boolean,
        bitmap: Bitmap?
    )

    fun onResolutionChange(
        timestamp: Date,
        metadata: ViewMetadata,
        maskingResult: Boolean,
        resolutionMetadata: ResolutionMetadata,
        bitmap: Bitmap?
    )
}

/**
 * Single touches on the screen.
 */
internal interface GestureObserver {
    fun onTouch(
        timestamp: Date,
        systemTimestamp: Long,
        touch: TouchMetadata
    )
}

/**
 * Text typed into input fields.
 */
internal interface InputObserver {
    fun onInputEnd(
        timestamp: Date,
        metadata: ViewMetadata,
        maskingResult: Boolean,
        inputEndMetadata: InputEndMetadata,
        bitmap: Bitmap?
    )

    fun onKeystroke(
        timestamp: Date,
        metadata: ViewMetadata,
        maskingResult: Boolean,
        keystrokeMetadata: KeystrokeMetadata,
        bitmap: Bitmap?
    )
}

/**
 * System navigation: back, home, recents.
 */
internal interface NavigationObserver {
    fun onBackNavigation(time: Date)

    fun onHomeNavigation(time: Date)

    fun onRecentsNavigation(time: Date)
}

/**
 * Receives everything the trackers record; the session replay core turns it into events.
 */
internal interface TrackingObserver : ScreenObserver, GestureObserver, InputObserver, NavigationObserver {
    fun onBackground(time: Date)

    fun onCompoundStateChanged(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        compoundButtonMetadata: CompoundButtonMetadata,
        bitmap: Bitmap?
    )

    fun onCustom(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        customMetadata: CustomMetadata,
        bitmap: Bitmap?
    )

    fun onForeground(time: Date)

    fun onGenericEvent(
        time: Date,
        name: String,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        screenshot: Bitmap?
    )

    fun onGesture(time: Date, gestureMetadata: GestureMetadata)

    fun onInputStart(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        inputStartMetadata: InputStartMetadata,
    )

    fun onScroll(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        scrollMetadata: ScrollMetadata,
        bitmap: Bitmap?
    )

    fun onTableReload(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        bitmap: Bitmap?
    )

    fun onWebViewLoad(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        webViewMetadata: WebViewMetadata,
        bitmap: Bitmap?
    )
}
