package com.dynatrace.android.sessionreplay.tracking.validator.masking.rules

import android.view.View
import com.dynatrace.android.sessionreplay.tracking.TrackingConfigurationHolder
import com.dynatrace.android.sessionreplay.tracking.validator.Validation

/**
 * This validation handles a specific use case for mAndroid native views usage of masking.
 * It verifies if the view is present in the masking configuration regarding the SR configurations.
 */
internal class MaskMaskedViewRule(private val trackingConfigurationHolder: TrackingConfigurationHolder) :
    Validation<View> {

    /**
     * Matches by class with isInstance, so subclasses of a listed type are masked too. An empty
     * list masks nothing.
     */
    override fun validate(subject: View) =
        trackingConfigurationHolder.nativeMaskingConfigurationProvider.maskedViews
            .any { it.isInstance(subject) }
}
