/*
 * Constructor-injectable router for the add-data screen with no navigation; its cleanUp does
 * nothing.
 */
package rogers.platform.feature.topup.ui.add

import javax.inject.Inject
import rogers.platform.feature.topup.ui.add.AddDataContract

class AddDataRouter @Inject constructor() : AddDataContract.Router {

    override fun cleanUp() {
        // Do nothing
    }

}
