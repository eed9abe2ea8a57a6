/*
 * Router for the temporary suspension screen; it keeps no state, so cleanup is empty.
 */
package rogers.platform.feature.usage.ui.plan.temporarysuspension

import javax.inject.Inject

import unnamed.ContractRouter

class TemporarySuspensionRouter @Inject constructor() : ContractRouter{
    override fun cleanUp() {
        //no-op
    }
}
