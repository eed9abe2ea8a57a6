/*
 * Interactor for the container screen; it holds no state, and cleanup does nothing.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan

import javax.inject.Inject

import unnamed.PpcContainerInteractorContract

class PpcContainerInteractor @Inject constructor() : PpcContainerInteractorContract {
    override fun cleanUp() {}
}
