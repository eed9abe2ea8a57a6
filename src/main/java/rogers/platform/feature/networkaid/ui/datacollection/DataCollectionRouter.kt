/*
 * Router for the data collection activity, with no navigation and nothing to release on cleanup;
 * it is bound as PlatformRouter.
 */
package rogers.platform.feature.networkaid.ui.datacollection

import javax.inject.Inject
import unnamed.PlatformRouter

internal class DataCollectionRouter @Inject constructor() : PlatformRouter {

    override fun cleanUp() {
        // Do nothing
    }
}
