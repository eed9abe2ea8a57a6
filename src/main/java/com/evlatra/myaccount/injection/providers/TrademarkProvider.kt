/*
 * Supplies the trademark string resource and a mutable list holding one plan name string resource.
 */
package com.evlatra.myaccount.injection.providers

import rogers.platform.common.resources.TrademarkFacade
import rogers.platform.feature.usage.R

class TrademarkProvider : TrademarkFacade.Provider {

    override val planNames = mutableListOf(R.string.feature_fido_roam)

    override val trademark: Int
        get() = com.evlatra.myaccount.R.string.trade_mark
}
