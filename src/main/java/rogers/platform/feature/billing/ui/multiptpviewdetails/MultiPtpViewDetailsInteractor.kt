/*
 * Activity-level interactor with nothing to release, so cleanUp does nothing.
 */
package rogers.platform.feature.billing.ui.multiptpviewdetails

import javax.inject.Inject
import unnamed.ActivityInteractor

class MultiPtpViewDetailsInteractor @Inject constructor(): ActivityInteractor {
    override fun cleanUp() {}
}
