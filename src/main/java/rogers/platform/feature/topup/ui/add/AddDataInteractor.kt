package rogers.platform.feature.topup.ui.add

import javax.inject.Inject
import unnamed.AddDataContractInteractor

/**
 * Holds no resources, so cleanUp has nothing to release.
 */
class AddDataInteractor @Inject constructor() : AddDataContractInteractor {

    override fun cleanUp() {
        // Do nothing
    }

}
