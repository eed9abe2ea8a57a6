/*
 * Reports one text-input session to the tracking observer: a start event, zero or more keystroke
 * events and an end event, all sharing one random modification id. startInput sets the secured and
 * masked flags and, when the holder has a view, stores the id and start time. addKeystroke and
 * endInput do nothing useful until that id exists, and endInput clears it again, so calls must
 * come in start, keystrokes, end order. Secured text is replaced by a fixed mask and masked text
 * goes through mask(); screenshots are skipped in both cases.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import android.graphics.Bitmap
import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.extensions.mask
import com.dynatrace.android.sessionreplay.tracking.model.InputEndMetadata
import com.dynatrace.android.sessionreplay.tracking.model.InputStartMetadata
import com.dynatrace.android.sessionreplay.tracking.model.KeystrokeMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date
import java.util.UUID

internal class InputTracker(
    private val trackingObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator
) {

    /**
     * Set only by startInput and cleared by resetTrackingProperties; endInput subtracts it from
     * the end time to get the input duration.
     */
    private var inputStartTime: Date? = null
    /**
     * Non-null means a start event was reported and has not yet ended; keystroke and end events
     * carry this id so they can be matched to their start.
     */
    private var inputModificationId: String? = null
    /**
     * These two flags are not cleared by resetTrackingProperties and keep their values until the
     * next startInput.
     */
    private var isSecured: Boolean = false
    private var isMasked: Boolean = false

    fun startInput(
        viewHolder: UIView,
        field: String?,
        name: String?,
        value: String,
        isSecured: Boolean,
        isMasked: Boolean
    ) {
        // The flags are stored even when the holder has no view, but then no id is recorded, so
        // the following keystrokes are ignored and endInput only resets.
        this.isSecured = isSecured
        this.isMasked = isMasked

        viewHolder.view?.let {
            val currentViewMetadata = it.getMetadata()
            val now = Date()
            val inputStartMetadata = InputStartMetadata(
                UUID.randomUUID().toString(),
                name ?: "Unknown",
                field,
                value
            )
            val maskingResult = maskingValidator.validate(it)
            trackingObserver.onInputStart(
                now,
                currentViewMetadata,
                maskingResult,
                inputStartMetadata
            )
            // Recorded only after onInputStart has been called, so a start without a view leaves
            // the tracker idle.
            this.inputModificationId = inputStartMetadata.inputModificationId
            this.inputStartTime = now
        }
    }

    fun addKeystroke(currentView: UIView, keystrokeValue: String) {
        // do not proceed for secured input or if no start event has been registered
        if (isSecured || inputModificationId == null) {
            return
        }
        val finalInputText = when {
            isSecured -> KEYSTROKE_MASK
            isMasked -> keystrokeValue.mask()
            else -> keystrokeValue
        }

        // The id is read when this callback runs, not when the keystroke arrives, so if endInput
        // has reset it before the delayed screenshot returns, the keystroke is not reported; a
        // holder with null metadata also drops it.
        val onBitmapAvailable: (Bitmap?) -> Unit = { screenshotBitmap ->
            inputModificationId?.let { inputModificationId: String ->
                currentView.metadata?.let { currentViewMetadata ->
                    val now = Date()
                    trackingObserver.onKeystroke(
                        timestamp = now,
                        metadata = currentViewMetadata,
                        maskingResult = maskingValidator.validate(currentView.view!!),
                        keystrokeMetadata = KeystrokeMetadata(
                            inputModificationId = inputModificationId,
                            keystrokeValue = finalInputText
                        ),
                        bitmap = screenshotBitmap
                    )
                }
            }
        }
        // Masked input is reported at once without a screenshot; otherwise the event is sent from
        // the screenshot taken after KEYBOARD_UPDATE_DELAY.
        if (isMasked) {
            onBitmapAvailable(null)
        } else {
            screenshotHandler.takeScreenshotDelayed(
                currentView,
                KEYBOARD_UPDATE_DELAY,
                onBitmapAvailable
            )
        }
    }

    fun endInput(
        currentView: UIView,
        field: String?,
        name: String?,
        value: String
    ) {
        // do not proceed if no start event has been registered
        if (inputModificationId == null || inputStartTime == null) {
            resetTrackingProperties()
            return
        }
        // at this point we know that inputModificationId is not null
        val modificationId = inputModificationId as String
        val inputStartTimeNonNull = inputStartTime as Date

        val finalInputText = when {
            isSecured -> KEYSTROKE_MASK
            isMasked -> value.mask()
            else -> value
        }

        val onBitmapAvailable: (Bitmap?) -> Unit = { screenshotBitmap ->
            currentView.metadata?.let { currentViewMetadata ->
                val endTime = Date()
                // The duration is end minus start in milliseconds; for example, a start at 1000
                // and an end at 4500 give 3500.
                val inputEndMetadata = InputEndMetadata(
                    modificationId,
                    name ?: "Unknown",
                    field,
                    endTime.time - inputStartTimeNonNull.time,
                    finalInputText
                )
                trackingObserver.onInputEnd(
                    timestamp = endTime,
                    metadata = currentViewMetadata,
                    maskingResult = maskingValidator.validate(currentView.view!!),
                    inputEndMetadata = inputEndMetadata,
                    bitmap = screenshotBitmap
                )
            }
        }
        // A screenshot is taken only for plain input; secured or masked input is reported
        // immediately with a null bitmap.
        if (!isMasked && !isSecured) {
            screenshotHandler.takeScreenshot(currentView, onBitmapAvailable)
        } else {
            onBitmapAvailable(null)
        }
        // Runs right after the callback is scheduled, so a later keystroke or end call finds no
        // id, and a new startInput is needed to track again.
        resetTrackingProperties()
    }

    private fun resetTrackingProperties() {
        inputModificationId = null
        inputStartTime = null
    }

    companion object {
        private const val KEYBOARD_UPDATE_DELAY = 10L
        private const val KEYSTROKE_MASK = "***"
    }
}
