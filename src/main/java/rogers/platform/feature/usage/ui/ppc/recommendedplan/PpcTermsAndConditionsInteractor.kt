/*
 * Interactor for the terms and conditions screen; it keeps no state, and cleanup does nothing.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan

import javax.inject.Inject

import unnamed.PpcTermsAndConditionsInteractorContract

class PpcTermsAndConditionsInteractor @Inject constructor() : PpcTermsAndConditionsInteractorContract {
    override fun cleanUp() {
        // no-op
    }
}
