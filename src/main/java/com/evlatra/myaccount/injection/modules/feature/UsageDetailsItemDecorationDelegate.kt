package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.R
import rogers.platform.feature.usage.ui.overview.overview.providers.UsageDetailsItemDecorationProvider

/**
 * Colours of the usage overview's background gradient: (usual start colour, overage colour).
 */
class UsageDetailsItemDecorationDelegate : UsageDetailsItemDecorationProvider {
    override fun getItemDecorationColors(): Pair<Int, Int> =
        Pair(R.color.usage_gradient_start, R.color.usage_gradient_overage)
}
