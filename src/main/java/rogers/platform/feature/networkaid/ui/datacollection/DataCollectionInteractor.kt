/*
 * Interactor for the data collection activity that holds no resources, so cleanUp has nothing to
 * release; it is bound as LegacyInteractor.
 */
package rogers.platform.feature.networkaid.ui.datacollection

import javax.inject.Inject
import unnamed.LegacyInteractor

internal class DataCollectionInteractor @Inject constructor() : LegacyInteractor {

    override fun cleanUp() {
        // Do nothing
    }
}
