package com.dynatrace.android.sessionreplay.tracking.validator.masking

import android.view.View
import com.dynatrace.android.sessionreplay.tracking.TrackingConfigurationHolder
import com.dynatrace.android.sessionreplay.tracking.validator.CompoundValidation
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.MaskMaskedIdRule
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.MaskMaskedViewRule
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.MaskNotNonMaskedIdRule

/**
 * Compound validations for client masking
 */
internal class ClientMaskingValidator(config: TrackingConfigurationHolder) :
    // Validate that view is NOT within NonMasked id
    CompoundValidation<View>(
        allOf = listOf(MaskNotNonMaskedIdRule(config)),
        // Validate that view is in Masked class or id
        anyOf = listOf(MaskMaskedViewRule(config), MaskMaskedIdRule(config))
    )
