/*
 * Activity-level ActivityDependencies whose initialize and clean-up callbacks both do nothing.
 */
package rogers.platform.feature.billing.ui.multiptpviewdetails

import javax.inject.Inject
import unnamed.ActivityDependencies

class MultiPtpViewDetailsPresenter @Inject constructor(): ActivityDependencies {
    override fun onInitializeRequested() {

    }
    override fun onCleanUpRequested() {

    }
}
