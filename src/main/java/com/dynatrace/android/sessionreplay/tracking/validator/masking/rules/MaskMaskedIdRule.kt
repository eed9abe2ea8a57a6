package com.dynatrace.android.sessionreplay.tracking.validator.masking.rules

import android.view.View
import com.dynatrace.android.sessionreplay.tracking.TrackingConfigurationHolder
import com.dynatrace.android.sessionreplay.tracking.validator.Validation

/**
 * This validation handles a specific use case for mAndroid native views usage of masking.
 * It verifies if the view id is present in the masking configuration regarding the SR configurations.
 */
internal class MaskMaskedIdRule(private val trackingConfigurationHolder: TrackingConfigurationHolder) :
    Validation<View> {

    /**
     * Matches on the numeric view id only. A view without an id (View.NO_ID, -1) matches only if
     * -1 is in the masked ids.
     */
    override fun validate(subject: View) =
        trackingConfigurationHolder.nativeMaskingConfigurationProvider.maskedIds
            .contains(subject.id)
}
