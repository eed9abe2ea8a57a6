package rogers.platform.feature.recovery.ui.reset.findaccountnumber

import javax.inject.Inject
import rogers.platform.feature.recovery.ui.reset.ResetContainerActivity

/**
 * Delegates back navigation to the shared reset container activity.
 */
class FindAccountNumberRouter @Inject constructor(private val activity: ResetContainerActivity?) : FindAccountNumberContract.Router {

    override fun goBack() {
        activity?.goBack()
    }
}
