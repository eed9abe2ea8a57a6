package com.dynatrace.android.api

import com.dynatrace.android.api.network.DataTransmissionMode
import com.dynatrace.android.api.privacy.MaskingConfiguration

/**
 * Container for some type of Dynatrace Agent SDK configuration parameters that are not parts of core or features.
 * [dataTransmissionMode] defines the available network types in which session replay data can be transmitted,
 * [maskingConfiguration] defines masking levels configuration
 *
 * Configuration is using Builder pattern and is thread safe.
 * Once created, it is immutable.
 */
class Configuration private constructor(
    val dataTransmissionMode: DataTransmissionMode,
    val maskingConfiguration: MaskingConfiguration,
) {
    /**
     * Builder that is intended for constructing Configuration.
     */
    class Builder internal constructor() {
        /**
         * Defaults to Safest when withMaskingConfiguration is never called.
         */
        private var maskingConfiguration: MaskingConfiguration = MaskingConfiguration.Safest()
        /**
         * No setter exists, so every built Configuration carries ALWAYS.
         */
        private val dataTransmissionMode = DataTransmissionMode.ALWAYS

        /**
         * Sets masking configuration level. Default [MaskingConfiguration.Safest].
         */
        fun withMaskingConfiguration(maskingConfiguration: MaskingConfiguration): Builder {
            // A later call overwrites an earlier one. Returning this allows chaining.
            this.maskingConfiguration = maskingConfiguration
            return this
        }

        /**
         * Creates a Configuration based on values of this Builder.
         * @return Configuration instance.
         */
        fun build(): Configuration {
            // The builder stays usable, so build can be called repeatedly with the current values.
            return Configuration(
                dataTransmissionMode = dataTransmissionMode,
                maskingConfiguration = maskingConfiguration,
            )
        }
    }

    /**
     * An empty companion still allows companion extension functions on Configuration.
     */
    companion object
}
