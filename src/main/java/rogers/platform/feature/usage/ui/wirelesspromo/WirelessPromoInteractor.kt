/*
 * Interactor for the wireless promo activity whose cleanUp does nothing.
 */
package rogers.platform.feature.usage.ui.wirelesspromo

import javax.inject.Inject
import unnamed.WirelessPromoInteractorContract

class WirelessPromoInteractor @Inject constructor() :
    WirelessPromoInteractorContract {

    override fun cleanUp() = Unit
}
