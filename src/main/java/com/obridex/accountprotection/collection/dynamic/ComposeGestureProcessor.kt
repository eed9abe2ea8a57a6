/*
 * Turns a batch of touch events on a Compose screen into gesture data for collection.
 * createCollector hit-tests the batch against a semantics tree captured when the processor is
 * built, classifies it as input, click or plain touch, and hands it to the matching builder. Input
 * and click builders defer to the touch builder when their feature names are configured, and the
 * touch builder returns null when its own names are configured. The touch path also scans the tree
 * for scroll changes against the shared scrollValues map before attaching scrollTracked.
 */
package com.obridex.accountprotection.collection.dynamic

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import unnamed.ComposeSemantics as ComposeUtils
import unnamed.CompositionNode
import unnamed.CollectorFactory as GestureProcessor
import unnamed.ScrollTrackedSetter
import unnamed.RiskIdConfigManager
import unnamed.TouchEventBatch

/**
 * Parse Compose UI gestures and record all scroll events
 * @param context Context of the host application
 * @param activity Activity object
 */
internal class ComposeGestureProcessor(val context: Context,
                                       var activity : Activity?) : GestureProcessor {
    private val config = RiskIdConfigManager.getInstance(context)
    /**
     * Built once when the processor is created; the second let is not a safe call, so a null
     * activity passes null to fromView, which then returns null.
     */
    internal var semanticsTree : CompositionTree? = activity?.let { ComposeUtils.findComposeViewInActivity(it) }.let {
            CompositionTree.Factory2.fromView(it)
    }
    var scrollTracked: Boolean? = null

    // Last recorded scroll position of each node, by node id
    companion object {
        /**
         * Shared by every processor instance; CompositionTree's scroll scan reads and updates it,
         * so scroll positions persist across gestures and processors.
         */
        val scrollValues = mutableMapOf<Int, Float>()
    }

    /**
     * Gesture classifier enum
     */
    private enum class GestureType { Click, Touch, Input }

    override fun createCollector(gesture: TouchEventBatch): GestureData? {
        try {
            // Ignore gestures of an activity that is gone
            if (activity == null || activity!!.isDestroyed || activity!!.isFinishing) {
                return null
            }

            if (ComposeUtils.isComposeTrackingEnabled(context)) {
                return null
            }

            // Cleared before each gesture so a value from an earlier gesture is never reported
            // with this one.
            scrollTracked = null

            val events = gesture.events
            var (type, composeMetadata) = this.classifyGesture(events)
            return when (type) {
                GestureType.Click -> this.buildClickGesture(gesture, composeMetadata, events.last())
                GestureType.Touch -> this.buildTouchGesture(gesture)
                GestureType.Input -> this.buildInputGesture(gesture, composeMetadata)
            }

        } catch (t: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "Error in compose processGesture, t:$t")
            // Any failure in classification or building degrades to a plain touch gesture.
            return this.buildTouchGesture(gesture)
        }
    }

    private fun classifyGesture(events: ArrayList<MotionEvent>): Pair<GestureType, CompositionNode?> {
        val firstNode = ComposeUtils.hitTestEvent(events.first(), semanticsTree)
        val lastNode = ComposeUtils.hitTestEvent(events.last(), semanticsTree)

        // IMP: Check hit tested view are same
        val hitTestPass  = firstNode?.id == lastNode?.id

        // With no hit node the trail check passes trivially; otherwise every event must land on
        // the same node, so a press that slides off a button fails and becomes Touch.
        val trailPass = firstNode == null || events.all { event ->
            val hit = ComposeUtils.hitTestEvent(event, semanticsTree)
            hit != null && hit.id == firstNode.id
        }

        val isClicked  = firstNode?.config?.contains(SemanticsActions.OnClick) == true

        val isTextOrInputField = firstNode?.config?.contains(SemanticsProperties.EditableText) == true &&
                firstNode.config.contains(SemanticsActions.SetText)

        val isFocused = firstNode?.config?.contains(SemanticsProperties.Focused) == true

        val isEditText = hitTestPass && trailPass && isTextOrInputField && isFocused

        // Input is checked before Click, so a focused editable field that also has OnClick is
        // reported as input; when no node is hit both flags are false and the result is Touch.
        val type = when {
            hitTestPass && trailPass && isEditText -> GestureType.Input
            hitTestPass  && trailPass && isClicked -> GestureType.Click
            else -> GestureType.Touch
        }
        return Pair(type, firstNode)
    }

    private fun buildInputGesture(
        gesture: TouchEventBatch,
        composeMetadata: CompositionNode?
    ): GestureData? {
        // A null feature list makes both flags false, so input data is built; if either name is
        // listed the gesture is handed to the touch builder instead.
        val touchCollect: Boolean = config.getFeatures()?.contains("input") == true
        val touchCollectV2: Boolean = config.getFeatures()?.contains("composeInput") == true

        if (touchCollect || touchCollectV2) {
            return buildTouchGesture(gesture)
        }
        return GestureData.ComposeInputGestureData(
            gesture.timestamp.toLong(),
            composeMetadata
        )
    }

    private fun buildClickGesture(
        gesture: TouchEventBatch,
        composeMetadata: CompositionNode?,
        motionEvent: MotionEvent
    ): GestureData? {
        val touchCollect: Boolean = config.getFeatures()?.contains("click") == true
        val touchCollectV2: Boolean = config.getFeatures()?.contains("composeClick") == true

        if (touchCollect || touchCollectV2) {
            return buildTouchGesture(gesture)
        }
        return GestureData.ComposeClickGestureData(
            gesture.timestamp.toLong(),
            composeMetadata,
            motionEvent
        )
    }

    private fun buildTouchGesture(gesture: TouchEventBatch): GestureData.TouchGestureData? {
        val touchCollect: Boolean = config.getFeatures()?.contains("touch") == true
        val touchCollectV2: Boolean = config.getFeatures()?.contains("composeTouch") == true

        // Touch data is produced only when neither touch feature name is listed; otherwise the
        // result is null.
        if (!touchCollect && !touchCollectV2) {
            // Runs before scrollTracked is read below; the scan also updates the shared
            // scrollValues map.
            semanticsTree?.checkScroll(
                context, ScrollTrackedSetter(this)
            )

            val touchGesture = TouchTrailFactory(context)
                .createCollector(gesture) as GestureData.TouchGestureData

            return GestureData.TouchGestureData(
                gesture.timestamp.toLong(),
                touchGesture.trail,
                scrollTracked
            )
        }
        return null
    }

}
