/*
 * Interactor for the temporary suspension screen; it holds no resources, so cleanup does nothing.
 */
package rogers.platform.feature.usage.ui.plan.temporarysuspension

import javax.inject.Inject

import unnamed.TemporarySuspensionBaseInteractor

class TemporarySuspensionInteractor @Inject constructor(): TemporarySuspensionBaseInteractor {

    override fun cleanUp() {
        //no-op
    }
}
