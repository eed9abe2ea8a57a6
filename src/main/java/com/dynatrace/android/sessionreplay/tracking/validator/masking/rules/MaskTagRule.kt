package com.dynatrace.android.sessionreplay.tracking.validator.masking.rules

import android.view.View
import com.dynatrace.android.sessionreplay.tracking.validator.Validation

/**
 * This validation handles a specific use case for mAndroid native views as an alternative masking.
 * It verifies if the view tag is present in the supported values.
 */
internal class MaskTagRule : Validation<View> {
    /**
     * True only when the tag equals this exact string. A null tag or any other object gives false.
     */
    override fun validate(subject: View) = MASKING_TAG == subject.tag

    companion object {
        private const val MASKING_TAG = "data-dtrum-mask"
    }
}
