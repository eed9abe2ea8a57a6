/*
 * Routes the find-account-number screen back through the hosting ResetContainerActivity; after
 * cleanUp drops the activity, goBack does nothing.
 */
package rogers.platform.feature.recovery.ui.reset.findaccountnumber

import javax.inject.Inject
import rogers.platform.feature.recovery.ui.reset.ResetContainerActivity

class FindAccountNumberRouter @Inject constructor(private var activity: ResetContainerActivity?) : FindAccountNumberContract.Router {

    override fun cleanUp() {
        activity = null
    }

    override fun goBack() {
        activity?.goBack()
    }
}
