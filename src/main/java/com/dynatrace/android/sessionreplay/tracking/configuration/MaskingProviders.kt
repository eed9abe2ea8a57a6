package com.dynatrace.android.sessionreplay.tracking.configuration

import android.view.View
import com.dynatrace.android.sessionreplay.tracking.TrackingConfigurationHolder
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskedArea
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

/**
 * Which native views are masked in screenshots: views of the given classes and views with the
 * given ids, except the ids listed as not masked.
 */
interface NativeMaskingConfigurationProvider {
    val maskedViews: Set<Class<out View?>>
    val maskedIds: Set<Int>
    val nonMaskedIds: Set<Int>
}

/**
 * The screen areas Compose content asks to mask.
 */
internal interface ComposeMaskingAreasProvider {
    fun getMaskedAreas(): List<MaskedArea>

    /**
     * Called once tracking is set up, so the provider can use the native masking rules.
     */
    fun initNativeMasking(
        sessionMaskingValidator: MaskingValidator,
        trackingConfigurationInitial: TrackingConfigurationHolder,
    )
}
