package rogers.platform.feature.topup.ui.add

import javax.inject.Inject
import unnamed.AddDataContractRouter

/**
 * Holds no navigation state, so cleanUp has nothing to release.
 */
class AddDataRouter @Inject constructor() : AddDataContractRouter {

    override fun cleanUp() {
        // Do nothing
    }

}
