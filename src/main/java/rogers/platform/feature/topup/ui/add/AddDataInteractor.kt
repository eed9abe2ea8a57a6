/*
 * Stateless, constructor-injectable interactor for the add-data screen whose cleanUp does nothing.
 */
package rogers.platform.feature.topup.ui.add

import javax.inject.Inject
import rogers.platform.feature.topup.ui.add.AddDataContract

class AddDataInteractor @Inject constructor() : AddDataContract.Interactor {

    override fun cleanUp() {
        // Do nothing
    }

}
