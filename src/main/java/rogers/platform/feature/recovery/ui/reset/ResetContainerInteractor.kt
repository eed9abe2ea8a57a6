/*
 * Reset container interactor; it holds no state, so cleanUp releases nothing.
 */
package rogers.platform.feature.recovery.ui.reset

import javax.inject.Inject
import unnamed.ViperInteractor

class ResetContainerInteractor @Inject constructor() : ViperInteractor {

    override fun cleanUp() {
        // no-op
    }
}
