/*
 * Decides whether a view is masked. Any one of the client rules, the secured-view check or the tag
 * rule is enough, and there is no required rule at this level.
 */
package com.dynatrace.android.sessionreplay.tracking.validator.masking

import android.view.View
import com.dynatrace.android.sessionreplay.tracking.TrackingConfigurationHolder
import com.dynatrace.android.sessionreplay.tracking.validator.CompoundValidation
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.MaskTagRule
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.SecuredViewValidator

internal class MaskingValidator(
    config: TrackingConfigurationHolder,
    securedViewValidator: SecuredViewValidator
) :
    CompoundValidation<View>(
        anyOf = listOf(
            ClientMaskingValidator(config), // Client defined masking rules
            securedViewValidator,
            MaskTagRule()
        )
    )
