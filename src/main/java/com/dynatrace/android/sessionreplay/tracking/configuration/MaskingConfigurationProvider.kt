package com.dynatrace.android.sessionreplay.tracking.configuration

import com.dynatrace.android.api.privacy.MaskingConfiguration

/**
 * Interface for returning the masking configuration
 *
 * This interface serves as an abstraction layer for providing [MaskingConfiguration] instances.
 *
 * @see MaskingConfiguration
 */
fun interface MaskingConfigurationProvider {

    /**
     * Returns the discovered or configured MaskingConfiguration instance
     *
     * @return The MaskingConfiguration instance to be used for view masking
     */
    fun getConfiguration(): MaskingConfiguration
}
