/*
 * Builds the Compose tracking setup once: a shared view holder wrapper, a DisplayEventHandler
 * bound to that wrapper, and native masking for Compose. For masking, the layout provider gets a
 * MaskingValidator built from the current tracking configuration plus a SecuredViewValidator, and
 * then it is registered back on the configuration API as the Compose masking areas provider.
 */
package com.dynatrace.android.internal.api.compose

import com.dynatrace.android.internal.api.compose.handler.DisplayEventHandler
import com.dynatrace.android.internal.api.compose.model.ComposeMaskingLayoutHolder
import com.dynatrace.android.internal.api.compose.model.ComposeViewHolderWrapper
import com.dynatrace.android.internal.api.compose.model.ViewHolder
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.SecuredViewValidator

internal object InstrumentorComposeApi {
    private val viewHolderWrapper: ComposeViewHolderWrapper

    /**
     * As a Kotlin object initializer, this block runs once, when the object is first accessed.
     * Every step below therefore happens a single time per process.
     */
    init {
        val maskingLayoutHolder = ComposeMaskingLayoutHolder()
        viewHolderWrapper = ComposeViewHolderWrapper()

        // The handler is not stored here; it only keeps a reference to the same wrapper.
        DisplayEventHandler(viewHolderWrapper)

        // setup masking
        TrackingManager.run {
            val trackingConfigurationProvider = this.configurationApi
            maskingLayoutHolder.maskingLayoutProvider.apply {
                initNativeMasking(
                    sessionMaskingValidator = MaskingValidator(
                        trackingConfigurationProvider.trackingConfiguration,
                        SecuredViewValidator()
                    ),
                    trackingConfigurationInitial = trackingConfigurationProvider.trackingConfiguration
                )
                // Inside apply, this is the masking layout provider. It is registered only after
                // initNativeMasking has run, so the configuration API never holds a provider that
                // has not been initialized.
                trackingConfigurationProvider.composeMaskingAreasProvider = this
            }
        }
    }

    fun getComposeViewHolder(): ViewHolder? {
        viewHolderWrapper.getLast()
        return null
    }
}
