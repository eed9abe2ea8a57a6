/*
 * Builds the screenshot validator for a view from two rules that share one masking validator and
 * one occlusion handler: one checks the view itself, the other checks every View ancestor above
 * it.
 */
package com.dynatrace.android.sessionreplay.tracking.validator.screenshot

import android.view.View
import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.validator.CompoundValidation
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import com.dynatrace.android.sessionreplay.tracking.validator.screenshot.rules.ScreenshotParentViewRule
import com.dynatrace.android.sessionreplay.tracking.validator.screenshot.rules.ScreenshotViewRule

/**
 * The first list holds both screenshot rules, and the second list is passed empty.
 */
internal class ScreenshotValidator(
    maskingValidator: MaskingValidator,
    occlusionHandler: OcclusionHandler
) : CompoundValidation<View>(
    listOf(
        ScreenshotViewRule(maskingValidator, occlusionHandler),
        ScreenshotParentViewRule(maskingValidator, occlusionHandler)
    ),
    emptyList()
)
