package com.dynatrace.android.sessionreplay.tracking.validator.masking.rules

import android.view.View
import com.dynatrace.android.sessionreplay.tracking.TrackingConfigurationHolder
import com.dynatrace.android.sessionreplay.tracking.validator.Validation

/**
 * This validation handles a specific use case for mAndroid native views usage of masking.
 * It verifies that the view id is not present in the non-masked ids of the SR configurations.
 */
internal class MaskNotNonMaskedIdRule(private val trackingConfigurationHolder: TrackingConfigurationHolder) :
    Validation<View> {

    /**
     * This rule is negated. It is true for every view whose id is not listed, so an empty
     * non-masked list makes it pass for all views.
     */
    override fun validate(subject: View) =
        !trackingConfigurationHolder.nativeMaskingConfigurationProvider.nonMaskedIds
            .contains(subject.id)
}
