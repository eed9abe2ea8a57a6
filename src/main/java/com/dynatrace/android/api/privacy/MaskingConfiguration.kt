package com.dynatrace.android.api.privacy

import com.dynatrace.android.sessionreplay.core.configuration.masking.MaskingLevelConfig

/**
 * Type used to configure the Session Replay masking level. This will determine how much data
 * will be masked.
 * Since this is a sealed class, the options can be interpreted as
 * [MaskingConfiguration.Safest] / [MaskingConfiguration.Safe]
 */
sealed class MaskingConfiguration(
    internal val levelConfig: MaskingLevelConfig
) {

    /**
     * The Safest masking level
     */
    class Safest : MaskingConfiguration(MaskingLevelConfig.SafestMaskingLevel.instance)

    /**
     * The Safe masking level
     */
    class Safe : MaskingConfiguration(MaskingLevelConfig.SafeMaskingLevel.instance)
}
