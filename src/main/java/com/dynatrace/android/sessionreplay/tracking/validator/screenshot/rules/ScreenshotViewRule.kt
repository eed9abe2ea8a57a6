/*
 * Decides whether one view may be captured in a screenshot. It must be visible, have alpha above
 * zero, overlap the root view's bounds, have at least one visible frame from the occlusion
 * handler, and not be matched by the masking validator. Each failed check is logged before the
 * results are combined, so one view can log several reasons. The class is open so the ancestor
 * rule can reuse shouldRecord.
 */
package com.dynatrace.android.sessionreplay.tracking.validator.screenshot.rules

import android.view.View
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.extensions.getLocation
import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.validator.Validation
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

internal open class ScreenshotViewRule(private val maskingValidator: MaskingValidator,
                                       private val occlusionHandler: OcclusionHandler) :
    Validation<View> {

    override fun validate(subject: View) = shouldRecord(subject)

    fun shouldRecord(view: View): Boolean {
        // (A) visibility: view
        val isVisible = view.visibility == View.VISIBLE
        if (!isVisible) DTLogger.tracking("Record validation: invisible for $view")

        // (B) transparent: view
        val isOpaque = view.alpha > 0f
        if (!isOpaque) DTLogger.tracking("Record validation: transparent for $view")

        // (C) isInScreen: view, rootView, windowRect
        val rootView = view.rootView
        val location = view.getLocation()
        // The view is kept if its span overlaps the root's 0 to width and 0 to height; e.g. with a
        // root 1080 wide, x = -200 and width 300 gives 100 > 0, so it counts.
        val isInsideTheScreen =
            location[0] < rootView.width && location[1] < rootView.height && (location[0] + view.width) > 0 && (location[1] + view.height) > 0
        if (!isInsideTheScreen) DTLogger.tracking("Record validation: out of screen for $view")

        // (D) !isCovered: view, rootView
        val isCovered = occlusionHandler.getVisibleFrames(view).isEmpty()
        if (isCovered) DTLogger.tracking("Record validation: occlusion for $view")

        // (canRecord=) A && B && C && D
        val canRecord = isVisible && isOpaque && isInsideTheScreen && !isCovered
        // The masking check runs even when canRecord is already false.
        val isMasked = maskingValidator.validate(view)
        return canRecord && !isMasked
    }
}
