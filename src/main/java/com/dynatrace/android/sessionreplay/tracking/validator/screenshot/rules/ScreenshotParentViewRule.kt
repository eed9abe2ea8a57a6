/*
 * Applies the same record check as the single-view rule to each ancestor of a view, so one hidden,
 * transparent, off-screen, covered or masked parent blocks recording.
 */
package com.dynatrace.android.sessionreplay.tracking.validator.screenshot.rules

import android.view.View
import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

internal class ScreenshotParentViewRule(maskingValidator: MaskingValidator,
                                        occlusionHandler: OcclusionHandler) :
    ScreenshotViewRule(maskingValidator, occlusionHandler) {
    override fun validate(subject: View): Boolean {
        var parentView = subject.parent
        // The walk stops at the first parent that is not a View, so a view with no View ancestors
        // yields true; the subject itself is not checked here.
        while (parentView is View) {
            val canRecord = shouldRecord(parentView)
            if (!canRecord) {
                // Returns on the first ancestor that fails, without checking those above it.
                return false
            }
            parentView = parentView.parent
        }

        return true
    }
}
