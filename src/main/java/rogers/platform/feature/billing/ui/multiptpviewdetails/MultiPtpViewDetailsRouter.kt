/*
 * Activity-level router with no state, so cleanUp does nothing.
 */
package rogers.platform.feature.billing.ui.multiptpviewdetails

import javax.inject.Inject
import unnamed.ActivityRouter

class MultiPtpViewDetailsRouter @Inject constructor(): ActivityRouter {
    override fun cleanUp() {}
}
