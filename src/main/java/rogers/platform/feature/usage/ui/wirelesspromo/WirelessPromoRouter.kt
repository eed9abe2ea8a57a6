/*
 * Router for the wireless promo activity whose cleanUp does nothing.
 */
package rogers.platform.feature.usage.ui.wirelesspromo

import javax.inject.Inject
import unnamed.WirelessPromoRouterContract

class WirelessPromoRouter @Inject constructor() :
    WirelessPromoRouterContract {

    override fun cleanUp() = Unit
}
