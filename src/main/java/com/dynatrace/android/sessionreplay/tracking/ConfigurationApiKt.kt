/*
 * Fallback masking providers that TrackingConfigurationHolder starts with, so its non-null
 * provider fields have a value before the app sets its own.
 */
@file:JvmName("ConfigurationApiKt")

package com.dynatrace.android.sessionreplay.tracking

import android.view.View

import com.dynatrace.android.sessionreplay.tracking.configuration.ComposeMaskingAreasProvider
import com.dynatrace.android.sessionreplay.tracking.configuration.NativeMaskingConfigurationProvider
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskedArea
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

/**
 * Empty sets mean that no view id or view class is masked or exempted.
 */
val defaultNativeMaskingConfigProvider =
    object : NativeMaskingConfigurationProvider {
        override val maskedIds: Set<Int> = emptySet()
        override val maskedViews: Set<Class<out View?>> = emptySet()
        override val nonMaskedIds: Set<Int> = emptySet()
    }

internal val defaultComposeMaskingLayoutProvider =
    object : ComposeMaskingAreasProvider {
        // Reports no Compose areas, and initNativeMasking below does nothing with the validator or
        // holder it is given.
        override fun getMaskedAreas(): List<MaskedArea> = emptyList()

        override fun initNativeMasking(
            maskingValidator: MaskingValidator,
            configurationHolder: TrackingConfigurationHolder,
        ) {
        }
    }
