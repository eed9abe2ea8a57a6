/*
 * Turns tracking callbacks into session-replay events and queues them as background tasks. Each
 * callback builds the matching Event from its metadata and passes it, with an optional bitmap, to
 * enqueueEvent, the single route every callback here uses. enqueueEvent needs a current visit id
 * and then works through the context executor and a main-dispatcher coroutine. When a bitmap is
 * given, it is encoded and written on the IO dispatcher, and the stored screenshot's id and size
 * are copied onto the event before the track task is queued. A failed write is logged and queued
 * as a Log task, and the event is still tracked without screenshot data.
 */
package com.dynatrace.android.sessionreplay.core.observer

import android.content.Context
import android.graphics.Bitmap

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.EspressoIdlingResource
import com.dynatrace.android.sessionreplay.core.TrackingState
import com.dynatrace.android.sessionreplay.core.executor.TaskManager
import com.dynatrace.android.sessionreplay.core.executor.saveLogTask
import com.dynatrace.android.sessionreplay.core.executor.trackEventTask
import com.dynatrace.android.sessionreplay.core.manager.ContextExecutor
import com.dynatrace.android.sessionreplay.core.usecases.event.TrackEventUseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.SaveScreenshotUseCase
import com.dynatrace.android.sessionreplay.core.utils.BitmapEncoder
import com.dynatrace.android.sessionreplay.core.utils.DispatchersWrapper
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfo
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfoHelper
import com.dynatrace.android.sessionreplay.model.Checkpoint
import com.dynatrace.android.sessionreplay.model.CompoundButtonAction
import com.dynatrace.android.sessionreplay.model.CompoundButtonEvent
import com.dynatrace.android.sessionreplay.model.CustomEvent
import com.dynatrace.android.sessionreplay.model.DisplayViewEvent
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.EventType
import com.dynatrace.android.sessionreplay.model.FileError
import com.dynatrace.android.sessionreplay.model.FragmentEvent
import com.dynatrace.android.sessionreplay.model.GenericEvent
import com.dynatrace.android.sessionreplay.model.GestureEvent
import com.dynatrace.android.sessionreplay.model.InputEndEvent
import com.dynatrace.android.sessionreplay.model.InputKeystrokeEvent
import com.dynatrace.android.sessionreplay.model.InputStartEvent
import com.dynatrace.android.sessionreplay.model.KeyboardHiddenEvent
import com.dynatrace.android.sessionreplay.model.KeyboardPosition
import com.dynatrace.android.sessionreplay.model.KeyboardShownEvent
import com.dynatrace.android.sessionreplay.model.LifecycleAction
import com.dynatrace.android.sessionreplay.model.LifecycleEvent
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.NavigationDrawerAction
import com.dynatrace.android.sessionreplay.model.NavigationDrawerEvent
import com.dynatrace.android.sessionreplay.model.NavigationEvent
import com.dynatrace.android.sessionreplay.model.NavigationType
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ResolutionEvent
import com.dynatrace.android.sessionreplay.model.ScrollEvent
import com.dynatrace.android.sessionreplay.model.TableReloadEvent
import com.dynatrace.android.sessionreplay.model.TouchEvent
import com.dynatrace.android.sessionreplay.model.UIMetadata
import com.dynatrace.android.sessionreplay.model.WebViewLoadEvent
import com.dynatrace.android.sessionreplay.tracking.model.CheckpointMetadata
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
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

/**
 * Receives tracking callbacks and forwards each one as a persisted task through the task manager.
 * The visit id is read from the shared TrackingState, so events are only queued while a visit is
 * active. The dispatchers default to Main and IO but can be injected.
 */
internal class EventsObserver(
    private val contextExecutor: ContextExecutor,
    private val state: TrackingState,
    private val taskManager: TaskManager,
    private val screenshotInfoHelper: ScreenshotInfoHelper,
    private val saveTmpScreenshotUseCase: SaveScreenshotUseCase,
    private val dispatchersWrapper: DispatchersWrapper = DispatchersWrapper(Dispatchers.Main, Dispatchers.IO)
) : TrackingObserver {

    /**
     * SupervisorJob keeps one failed enqueue coroutine from cancelling the scope, so later events
     * can still launch. Coroutines start on the main dispatcher and only switch to IO for the
     * screenshot write.
     */
    private val scope = CoroutineScope(dispatchersWrapper.mainDispatcher + SupervisorJob())

    /**
     * Copies the view's size and position into UIMetadata and passes the caller's masking flag
     * through unchanged. For example, a 200x80 view at (10, 300) with isMasked true gives height
     * 80, width 200, positionX 10, positionY 300, masked.
     */
    private fun ViewMetadata.toUIMetadata(isMasked: Boolean) = UIMetadata(
        height = this.viewHeight,
        width = this.viewWidth,
        positionX = this.positionX,
        positionY = this.positionY,
        isMasked = isMasked
    )

    /**
     * Wraps a log message in a save-log task so screenshot errors reach the same task queue as the
     * events.
     */
    private fun enqueueLogTask(context: Context, log: Log) =
        saveLogTask(SaveLogUseCase.Params(log)).run {
            // Inside run, this is the task that saveLogTask built, and the task manager needs the
            // Context to schedule it.
            taskManager.enqueueTask(context, this)
        }

    /**
     * Builds the track-event task for one event under the given visit id. Every event leaves this
     * class through here.
     */
    private fun enqueueTrackEventTask(context: Context, visitId: String, event: Event) =
        trackEventTask(TrackEventUseCase.Params(visitId, event)).run {
            taskManager.enqueueTask(context, this)
        }

    /**
     * Suspends while the screenshot bytes are saved on the IO dispatcher, so the main-dispatcher
     * coroutine is not blocked by file work. It returns Success with the stored ScreenshotInfo or
     * Error with a FileError.
     */
    private suspend fun persistImage(
        screenshotInfo: ScreenshotInfo,
        bytes: ByteArray
    ): Result<ScreenshotInfo, FileError> =
        withContext(dispatchersWrapper.ioDispatcher) {
            // The helper's info and the encoded bytes travel together, and the use case returns
            // the info that is used to stamp the event.
            saveTmpScreenshotUseCase.start(SaveScreenshotUseCase.Params(screenshotInfo, bytes))
        }

    // Encodes and stores the screenshot (if any) before the event is queued for tracking
    private fun enqueueEvent(
        event: Event,
        bitmap: Bitmap?
    ) = state.currentVisitId?.let { visitId ->
        EspressoIdlingResource.increment("EventsObserver: enqueueEvent ${event.type}")
        // The executor supplies the Context as it, and every task enqueue inside the coroutine
        // needs that Context.
        contextExecutor.execute {
            // Launching lets the encode and write steps suspend. Each event gets its own
            // coroutine, so several events can be in flight at once.
            scope.launch {
                // Events without a screenshot skip encoding and persistence and are queued at
                // once.
                if (bitmap == null) {
                    // The visit id is read again when the coroutine runs, so the event is filed
                    // under the visit that is current then. If the id is null by then, nothing is
                    // queued.
                    state.currentVisitId?.let { visitId ->
                        enqueueTrackEventTask(
                            context = it,
                            visitId = visitId,
                            event = event
                        )
                        // This balances the increment made before the coroutine was launched for
                        // this event.
                        EspressoIdlingResource.decrement("EventsObserver: enqueueEvent without screenshot ${event.type}")
                    }
                } else {
                    // Encoding happens before the screenshot info is derived, because that info is
                    // computed from the encoded bytes and not from the bitmap.
                    val encodedBytes = BitmapEncoder(dispatchersWrapper).encode(bitmap)
                    // The helper derives the screenshot's metadata from the encoded bytes. Its
                    // result is what persistImage stores.
                    val screenshotInfo = screenshotInfoHelper.getScreenshotInfo(encodedBytes)
                    // The visit id is checked again after the suspending encode step, so a visit
                    // that ended in the meantime queues neither the image nor the event.
                    state.currentVisitId?.let { visitId ->
                        when (val result = persistImage(screenshotInfo, encodedBytes)) {
                            is Result.Success -> {
                                // The size and id are set before the track task is built, so the
                                // queued event refers to the stored screenshot file.
                                event.screenshotSize = result.data.size
                                // The id links the event to the stored screenshot file.
                                event.screenshotId = result.data.id
                            }
                            is Result.Error -> {
                                // The event type and the FileError are included so the log line
                                // shows which event lost its screenshot and why.
                                val msg =
                                    "Error trying to persist screenshot to tmp for ${event.type} event: ${result.error}"
                                // The error is logged on the device and also queued as a Log task
                                // under the same visit id.
                                DTLogger.error(msg)
                                // The log task is queued before the event's own task, under the
                                // same visit id.
                                enqueueLogTask(
                                    context = it,
                                    log = Log(visitId, msg)
                                )
                            }
                        }
                        // Both branches of the when reach this line. After an error, the event is
                        // tracked with its screenshot fields left as they were.
                        enqueueTrackEventTask(
                            context = it,
                            visitId = visitId,
                            event = event
                        )
                        // This balances the increment for events that carried a bitmap. It runs
                        // after the track task is enqueued, whichever way persistence ended.
                        EspressoIdlingResource.decrement("EventsObserver: enqueueEvent screenshot ${event.type}")
                    }
                }
            }
        }
    } ?: DTLogger.warning("There is no valid visit id")

    /**
     * Back navigation carries no view data or screenshot, only the navigation type and its time.
     */
    override fun onBackNavigation(time: Date) =
        enqueueEvent(NavigationEvent(NavigationType.BACK, startTime = time), bitmap = null)

    /**
     * Going to the background is a lifecycle event with no screenshot. onForeground records the
     * opposite transition.
     */
    override fun onBackground(time: Date) =
        enqueueEvent(LifecycleEvent(LifecycleAction.TO_BACKGROUND, startTime = time), bitmap = null)

    /**
     * The tracking model's action is mapped to the event model's enum by constant name. valueOf
     * throws IllegalArgumentException if CompoundButtonAction has no constant with that name.
     */
    override fun onCompoundStateChanged(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        compoundButtonMetadata: CompoundButtonMetadata,
        bitmap: Bitmap?
    ) = enqueueEvent(
        CompoundButtonEvent(
            action = CompoundButtonAction.valueOf(compoundButtonMetadata.action.name),
            startTime = time,
            uIMetadata = viewMetadata.toUIMetadata(isMasked)
        ),
        bitmap = bitmap
    )

    /**
     * Records a custom event under the name from the metadata, together with the view bounds and
     * an optional screenshot.
     */
    override fun onCustom(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        customMetadata: CustomMetadata,
        bitmap: Bitmap?
    ) {
        // Unlike most callbacks here, this one has a block body, so enqueueEvent's result is
        // discarded.
        enqueueEvent(
            CustomEvent(
                name = customMetadata.customName,
                startTime = time,
                uIMetadata = viewMetadata.toUIMetadata(isMasked)
            ),
            bitmap = bitmap
        )
    }

    /**
     * Records that a view was displayed, with its bounds, masking flag and optional screenshot.
     */
    override fun onDisplay(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        bitmap: Bitmap?
    ) = enqueueEvent(
        DisplayViewEvent(
            startTime = time,
            uIMetadata = viewMetadata.toUIMetadata(isMasked)
        ),
        bitmap = bitmap
    )

    /**
     * Returning to the foreground mirrors onBackground and also carries no screenshot.
     */
    override fun onForeground(time: Date) =
        enqueueEvent(LifecycleEvent(LifecycleAction.TO_FOREGROUND, startTime = time), bitmap = null)

    /**
     * The fragment name is taken from the metadata, and the bounds come from the hosting view.
     */
    override fun onFragmentShown(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        fragmentMetadata: FragmentMetadata,
        bitmap: Bitmap?
    ) = enqueueEvent(
        FragmentEvent(
            startTime = time,
            uIMetadata = viewMetadata.toUIMetadata(isMasked),
            fragmentName = fragmentMetadata.name
        ),
        bitmap = bitmap
    )

    /**
     * The type string must match an EventType constant name exactly. Otherwise valueOf throws
     * IllegalArgumentException before anything is queued.
     */
    override fun onGenericEvent(
        time: Date,
        type: String,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        bitmap: Bitmap?
    ) = enqueueEvent(
        GenericEvent(
            eventType = EventType.valueOf(type),
            startTime = time,
            uIMetadata = viewMetadata.toUIMetadata(isMasked)
        ),
        bitmap = bitmap
    )

    /**
     * A gesture has no view bounds or screenshot. It is described only by its checkpoints.
     */
    override fun onGesture(time: Date, gestureMetadata: GestureMetadata) = enqueueEvent(
        GestureEvent(startTime = time).apply {
            // Checkpoint times become offsets from the gesture start in milliseconds. For example,
            // a start at 1000 and a checkpoint at 1250 give an offset of 250. Order follows the
            // metadata's list.
            gestureMetadata.checkpoints.forEach { checkpointMetadata: CheckpointMetadata ->
                this.addCheckpoint(
                    Checkpoint(
                        checkpointMetadata.time - time.time,
                        checkpointMetadata.x,
                        checkpointMetadata.y
                    )
                )
            }
        },
        bitmap = null
    )

    /**
     * Home navigation is recorded the same way as back and recents, differing only in
     * NavigationType.
     */
    override fun onHomeNavigation(time: Date) =
        enqueueEvent(NavigationEvent(NavigationType.HOME, startTime = time), bitmap = null)

    /**
     * Copies the field, value, duration, name and modification id from the metadata. The id is the
     * same kind of value that onInputStart and onKeystroke pass on.
     */
    override fun onInputEnd(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        inputEndMetadata: InputEndMetadata,
        bitmap: Bitmap?
    ) = enqueueEvent(
        InputEndEvent(
            field = inputEndMetadata.field,
            value = inputEndMetadata.value,
            duration = inputEndMetadata.duration,
            name = inputEndMetadata.name,
            modificationId = inputEndMetadata.inputModificationId,
            startTime = time,
            uIMetadata = viewMetadata.toUIMetadata(isMasked),
        ),
        bitmap = bitmap
    )

    /**
     * Input start never carries a screenshot, because this callback takes no bitmap.
     */
    override fun onInputStart(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        inputStartMetadata: InputStartMetadata,
    ) = enqueueEvent(
        InputStartEvent(
            field = inputStartMetadata.field,
            value = inputStartMetadata.value,
            name = inputStartMetadata.name,
            modificationId = inputStartMetadata.inputModificationId,
            startTime = time,
            uIMetadata = viewMetadata.toUIMetadata(isMasked),
        ),
        bitmap = null
    )

    /**
     * One callback covers both keyboard states. The open flag decides which event type is built.
     */
    override fun onKeyboardChange(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        keyboardMetadata: KeyboardMetadata,
        bitmap: Bitmap?
    ) {
        // The flag is read once so the log line and the choice of event agree.
        val isOpen = keyboardMetadata.isOpen

        // Writes a tracking log entry on the device; it is not queued.
        DTLogger.tracking("Keyboard change [isOpen: $isOpen]")
        // Only a shown keyboard records its position and size. A hidden keyboard keeps just the
        // time and view bounds.
        enqueueEvent(
            if (isOpen) {
                // The keyboard rectangle is copied field by field from the metadata.
                KeyboardShownEvent(
                    keyboardPosition = KeyboardPosition(
                        x = keyboardMetadata.x,
                        y = keyboardMetadata.y,
                        width = keyboardMetadata.width,
                        height = keyboardMetadata.height
                    ),
                    startTime = time,
                    uIMetadata = viewMetadata.toUIMetadata(isMasked)
                )
            } else {
                // No keyboard position is stored, since the keyboard is no longer on screen.
                KeyboardHiddenEvent(
                    startTime = time,
                    uIMetadata = viewMetadata.toUIMetadata(isMasked)
                )
            },
            bitmap = bitmap
        )
    }

    /**
     * Each keystroke is tied to its input by the modification id and keeps the typed value as
     * given.
     */
    override fun onKeystroke(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        keystrokeMetadata: KeystrokeMetadata,
        bitmap: Bitmap?
    ) = enqueueEvent(
        InputKeystrokeEvent(
            keystrokeValue = keystrokeMetadata.keystrokeValue,
            modificationId = keystrokeMetadata.inputModificationId,
            startTime = time,
            uIMetadata = viewMetadata.toUIMetadata(isMasked)
        ),
        bitmap = bitmap
    )

    /**
     * Closing a drawer uses the same event type as opening it, with the CLOSE action.
     */
    override fun onNavigationDrawerClosed(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        bitmap: Bitmap?
    ) = enqueueEvent(
        NavigationDrawerEvent(
            action = NavigationDrawerAction.CLOSE,
            startTime = time,
            uIMetadata = viewMetadata.toUIMetadata(isMasked)
        ),
        bitmap = bitmap
    )

    /**
     * Opening a drawer mirrors onNavigationDrawerClosed, with the OPEN action.
     */
    override fun onNavigationDrawerOpened(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        bitmap: Bitmap?
    ) = enqueueEvent(
        NavigationDrawerEvent(
            action = NavigationDrawerAction.OPEN,
            startTime = time,
            uIMetadata = viewMetadata.toUIMetadata(isMasked)
        ),
        bitmap = bitmap
    )

    /**
     * Recents navigation uses the same bitmap-free path as back and home navigation.
     */
    override fun onRecentsNavigation(time: Date) =
        enqueueEvent(NavigationEvent(NavigationType.RECENTS, startTime = time), bitmap = null)

    /**
     * The view's height and width are stored twice: once as the resolution and again inside
     * UIMetadata. Orientation comes from the resolution metadata.
     */
    override fun onResolutionChange(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        resolutionMetadata: ResolutionMetadata,
        bitmap: Bitmap?
    ) = enqueueEvent(
        ResolutionEvent(
            orientation = resolutionMetadata.orientation,
            height = viewMetadata.viewHeight,
            width = viewMetadata.viewWidth,
            startTime = time,
            uIMetadata = viewMetadata.toUIMetadata(isMasked)),
        bitmap = bitmap
    )

    /**
     * The scroll offsets come from the scroll metadata, and the bounds come from the scrolled
     * view.
     */
    override fun onScroll(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        scrollMetadata: ScrollMetadata,
        bitmap: Bitmap?
    ) = enqueueEvent(
        ScrollEvent(
            x = scrollMetadata.x,
            y = scrollMetadata.y,
            startTime = time,
            uIMetadata = viewMetadata.toUIMetadata(isMasked)
        ),
        bitmap = bitmap
    )

    /**
     * A table reload records only the time, the view bounds and an optional screenshot.
     */
    override fun onTableReload(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        bitmap: Bitmap?
    ) = enqueueEvent(
        TableReloadEvent(
            startTime = time,
            uIMetadata = viewMetadata.toUIMetadata(isMasked)
        ),
        bitmap = bitmap
    )

    /**
     * Besides the Date, a touch keeps the caller's system timestamp. It has no view bounds or
     * screenshot, only duration and position.
     */
    override fun onTouch(
        time: Date,
        systemTimestamp: Long,
        touchMetadata: TouchMetadata
    ) = enqueueEvent(
        TouchEvent(
            duration = touchMetadata.duration,
            x = touchMetadata.positionX,
            y = touchMetadata.positionY,
            systemTime = systemTimestamp,
            startTime = time
        ),
        bitmap = null
    )

    /**
     * The loaded URL is stored as given in the metadata, together with the web view's bounds.
     */
    override fun onWebViewLoad(
        time: Date,
        viewMetadata: ViewMetadata,
        isMasked: Boolean,
        webViewMetadata: WebViewMetadata,
        bitmap: Bitmap?
    ) = enqueueEvent(
        WebViewLoadEvent(
            url = webViewMetadata.url,
            startTime = time,
            uiMetadata = viewMetadata.toUIMetadata(isMasked)
        ),
        bitmap = bitmap
    )

}
