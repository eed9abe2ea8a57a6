/*
 * Turns touch streams and view clicks into gesture and click events for the collector listener.
 * recordTouch copies each event into a batch from ACTION_DOWN to ACTION_UP, parks the UP copy in
 * pendingGestures, and 100 ms later on the main thread dispatches the batch through the processor
 * built at DOWN. recordClick emits a click at once and deletes any parked UP with the same raw
 * position and time, which cancels that gesture's dispatch. detectViewMode sets viewType, which
 * picks the processor type, and release drops the activity, queued tasks and shared scroll values.
 */
package com.obridex.accountprotection.collection.dynamic

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import java.lang.ref.WeakReference
import kotlin.math.ceil
import unnamed.Collector
import unnamed.ComposeSemantics
import unnamed.RiskIdConfigManager
import unnamed.CollectorFactory as GestureProcessor
import unnamed.MotionEventFilter
import unnamed.TouchEventBatch
import unnamed.ViewMode

/** Tracks user gestures (clicks, taps, scrolls). */
internal class GestureTracker(
    private val context: Context,
    private val eventSink: Collector.CollectorListener,
    private var activityRef: WeakReference<Activity>?
) {
    /**
     * Keyed by the ACTION_UP copy of each finished gesture until its delayed task runs or a
     * matching click removes it. Clicks and delayed tasks both lock on this map.
     */
    private val pendingGestures = HashMap<MotionEvent, TouchEventBatch?>()
    /**
     * Batch for the gesture in progress. It is null outside a DOWN..UP span, so MOVE and CANCEL
     * events arriving then are dropped.
     */
    private var currentGesture: TouchEventBatch? = null
    /**
     * Cleared at each ACTION_DOWN. The delayed task reads it when it runs, 100 ms after the UP.
     */
    internal var scrolled = false
    internal var viewType: ViewMode = ViewMode.XML
    private var viewTracker: GestureProcessor? = null
    /**
     * Main-looper handler, so delayed dispatches run on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val configProvider = RiskIdConfigManager.getInstance(context)
    private val lifecycleHelper: com.obridex.accountprotection.collection.dynamic.GestureDispatcher =
        com.obridex.accountprotection.collection.dynamic.GestureDispatcher(context, eventSink)


    /**
     * Falls back to TouchTrailFactory when the activity is gone, the mode is XML, or building the
     * Compose processor throws. COMPOSE and COMBINED both get ComposeGestureProcessor with the
     * live activity.
     */
    fun createViewTracker(): GestureProcessor {
        val activity = activityRef?.get() ?: return com.obridex.accountprotection.collection.dynamic.TouchTrailFactory(
            context
        )
        // The view type must be known before choosing a processor
        val mode = viewType
        return try {
            when (mode) {
                ViewMode.XML -> com.obridex.accountprotection.collection.dynamic.TouchTrailFactory(
                    context
                )

                else -> com.obridex.accountprotection.collection.dynamic.ComposeGestureProcessor(
                    context,
                    activity
                )
            }
        } catch (_: Throwable) {
            com.obridex.accountprotection.collection.dynamic.TouchTrailFactory(context)
        }
    }

    /**
     * Takes over the given event: it is recycled at the end, so callers must not reuse it. A null
     * event returns before anything is sent.
     */
    fun recordClick(view: View, event: MotionEvent?, eventTimeStamp: Long) {
        try {
            synchronized(pendingGestures) {
                val viewClassName = view.accessibilityClassName.toString()
                var viewEntryName: String? = null
                try {
                    // A view without a resource id makes this lookup throw. The click is still
                    // sent, with a null entry name.
                    viewEntryName = view.resources.getResourceEntryName(view.id)
                } catch (_: Exception) {
                    TSLog.w(
                        context,
                        TSModuleInfoRiskIDImp,
                        "Couldn't get view entry name of $viewClassName id: ${view.id}"
                    )
                }
                if (event == null) return
                TSLog.d(
                    context, TSModuleInfoRiskIDImp, "touch x: ${event.rawX} y: ${event.rawY}"
                )
                val ignoreUiS = configProvider.config?.deviceEventDataCollectionIgnoreList?.contains(
                    "isOverlayDetected"
                ) == true
                // When the ignore list names isOverlayDetected, the check is skipped and the click
                // counts as not injected.
                val injected = if (ignoreUiS) false else MotionEventFilter.isInjected(event)

                // Collect keyboard info (skip if ignore list contains "keyboardHeight")
                val ignoreUiK = configProvider.config?.deviceEventDataCollectionIgnoreList?.contains(
                    "keyboardHeight"
                ) == true
                // -1 means ignored by config, no root insets, or a failed lookup.
                val keyboardHeight = if (ignoreUiK) -1 else try {
                    ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: -1
                } catch (_: Throwable) { -1 }

                val b = InteractionCollector.TouchEvent2(
                    "click", eventTimeStamp, viewEntryName, viewClassName,
                    event, injected, keyboardHeight
                )
                eventSink.onEvent(b)

                // Removing a parked ACTION_UP for this same touch makes its delayed task find
                // nothing, so only the click is reported. Keys are copies, so they are matched on
                // raw x, raw y and event time.
                val iterator = pendingGestures.keys.iterator()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    if (key.rawX == event.rawX && key.rawY == event.rawY && key.eventTime == event.eventTime) {
                        iterator.remove()
                    }
                }
                event.recycle()
            }
        } catch (t: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "Failed to process click event", t)
        }
    }

    fun recordTouch(event: MotionEvent) {
        try {
            // The unmasked action is compared, so multi-touch pointer actions, which carry a
            // pointer index in their upper bits, fall through unhandled.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A new DOWN discards any unfinished batch and rebuilds the processor from the
                    // current viewType.
                    currentGesture = TouchEventBatch(System.currentTimeMillis())
                    scrolled = false
                    viewTracker = createViewTracker()
                    // Copied with obtain because the passed instance belongs to the caller.
                    currentGesture?.events?.add(MotionEvent.obtain(event))
                }

                MotionEvent.ACTION_UP -> {
                    val up = MotionEvent.obtain(event)
                    currentGesture?.events?.add(up)
                    pendingGestures[up] = currentGesture
                    event.getPointerId(0)
                    // Batch and processor are captured now because currentGesture is cleared below
                    // and a later DOWN replaces viewTracker before the delayed task runs.
                    val duration = currentGesture
                    val tracker = viewTracker
                    TSLog.d(context, TSModuleInfoRiskIDImp, "@# scrolled: $scrolled")

                    // Capture overlay + keyboard state at touch time
                    val ignoreUiO = configProvider.config?.deviceEventDataCollectionIgnoreList?.contains(
                        "isOverlayDetected"
                    ) == true
                    val isGestureOverlay = if (ignoreUiO) false else MotionEventFilter.isInjected(up)
                    val ignoreUiKb2 = configProvider.config?.deviceEventDataCollectionIgnoreList?.contains(
                        "keyboardHeight"
                    ) == true
                    val gestureDecorView = if (ignoreUiKb2) null else try {
                        activityRef?.get()?.findViewById<View>(android.R.id.content)
                    } catch (_: Throwable) { null }
                    // Keyboard height comes from the content view's root insets. It is -1 when
                    // ignored by config, when the activity is gone, or when the lookup fails.
                    val gestureKeyboardHeight = if (ignoreUiKb2 || gestureDecorView == null) -1 else try {
                        ViewCompat.getRootWindowInsets(gestureDecorView)
                            ?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: -1
                    } catch (_: Throwable) { -1 }

                    currentGesture = null  // Reset immediately
                    // A click for this UP arriving within the 100 ms window wins, and the gesture
                    // is dropped.
                    handler.postDelayed({
                        synchronized(pendingGestures) {
                            try {
                                // Non-null only if no click claimed the UP. It is also null when
                                // an UP came without a preceding DOWN, since the stored batch was
                                // then null.
                                if (pendingGestures.remove(up) != null) {
                                    TSLog.d(
                                        context, TSModuleInfoRiskIDImp, "@## scrolled: $scrolled"
                                    )
                                    val b = duration?.let { tracker!!.createCollector(it) }

                                    if (b != null) lifecycleHelper.dispatch(
                                        b,
                                        isGestureOverlay,
                                        scrolled,
                                        gestureKeyboardHeight
                                    )

                                    pendingGestures.remove(up)
                                }

                            } catch (e: Exception) {
                                TSLog.e(
                                    context, TSModuleInfoRiskIDImp, "Failed to process gesture", e
                                )
                            }
                        }
                    }, 100)


                }

                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> {
                    currentGesture?.let { gesture ->
                        val motion = MotionEvent.obtain(event)
                        gesture.events.add(motion)

                        // Above 1000 points the batch keeps every step-th point. With 1001 points,
                        // step = ceil(1001 / 50) = 21, and indices 0, 21, ..., 987 keep 48 points.
                        // Later moves grow it again until the next thinning.
                        if (gesture.events.size > 1000) {
                            val reduced = ArrayList<MotionEvent>()
                            val step = ceil(gesture.events.size / 50.0).toInt()

                            for (i in gesture.events.indices step step) {
                                reduced.add(gesture.events[i])
                            }

                            gesture.events = reduced
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "Failed to process touch event", t)
        }
    }

    /**
     * Detects the view mode of the current activity and builds the gesture processor for it.
     */
    fun refreshViews() {
        detectViewMode()
        viewTracker = createViewTracker()
    }

    /**
     * Replaces the tracked activity and registers it with the dispatcher's input handler.
     * detectViewMode and createViewTracker read it through the weak reference.
     */
    fun registerActivity(activity: Activity) {
        activityRef = WeakReference(activity)
        lifecycleHelper.inputHandler.register(activity)
    }

    fun release() {
        activityRef = null
        // Release any activity reference held by the Compose processor before dropping it.
        (viewTracker as? com.obridex.accountprotection.collection.dynamic.ComposeGestureProcessor)?.activity = null
        (viewTracker as? com.obridex.accountprotection.collection.dynamic.ComposeGestureProcessor)?.semanticsTree = null
        viewTracker = null
        // Drops queued gesture tasks, so gestures that ended in the last 100 ms are never
        // dispatched.
        handler.removeCallbacksAndMessages(null)
        lifecycleHelper.inputHandler.unregister()
        // scrollValues is held on the ComposeGestureProcessor class, not on an instance, so
        // clearing it affects every user of that class.
        com.obridex.accountprotection.collection.dynamic.ComposeGestureProcessor.scrollValues.clear()
    }

    fun detectViewMode() {
        val ref = activityRef ?: return
        val activity = ref.get() ?: return

        val root = activity.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
        val first = root?.getChildAt(0)
        // A ComposeView as the first child of the content root means COMPOSE. Otherwise any
        // Compose view found deeper means COMBINED, and none means XML. Without an activity,
        // viewType keeps its last value.
        viewType = if (first is ComposeView) {
            ViewMode.COMPOSE
        } else {
            val contentView =
                activity.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)

            val composeViews = if (contentView != null) {
                ComposeSemantics.findComposeViewInView(contentView)
            } else null
            if (composeViews != null) ViewMode.COMBINED else ViewMode.XML
        }

    }

}
