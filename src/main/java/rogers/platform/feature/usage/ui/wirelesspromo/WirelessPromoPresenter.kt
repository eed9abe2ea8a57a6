/*
 * Presenter for the wireless promo activity that does nothing on initialization. On cleanup it
 * asks the interactor and router to clean up, then drops them, so a second cleanup call does
 * nothing.
 */
package rogers.platform.feature.usage.ui.wirelesspromo

import javax.inject.Inject
import unnamed.ActivityHolder
import unnamed.WirelessPromoInteractorContract
import unnamed.WirelessPromoPresenterContract
import unnamed.WirelessPromoRouterContract

class WirelessPromoPresenter @Inject constructor(
    private val view: ActivityHolder?,
    private var interactor: WirelessPromoInteractorContract?,
    private var router: WirelessPromoRouterContract?
) : WirelessPromoPresenterContract {

    override fun onInitializeRequested() = Unit

    override fun onCleanUpRequested() {
        interactor?.cleanUp()
        router?.cleanUp()

        interactor = null
        router = null
    }
}
