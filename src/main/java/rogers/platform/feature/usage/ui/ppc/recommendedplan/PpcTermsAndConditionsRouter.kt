/*
 * Router for the terms and conditions screen; it performs no navigation, and cleanup does nothing.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan

import javax.inject.Inject

import unnamed.PpcTermsAndConditionsRouterContract

class PpcTermsAndConditionsRouter @Inject constructor() : PpcTermsAndConditionsRouterContract {
    override fun cleanUp(): Unit {
        // no-op
    }
}
