/*
 * Satisfies FeatureInteractor with an empty cleanUp, so releasing it does nothing.
 */
package rogers.platform.feature.databytes.ui.databytes.firsttime

import javax.inject.Inject
import unnamed.FeatureInteractor

class DataBytesFirstTimeInteractor @Inject constructor() : FeatureInteractor {
    override fun cleanUp() {}
}
