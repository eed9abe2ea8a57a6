/*
 * Satisfies the learn-more interactor contract; cleanup has nothing to release.
 */
package rogers.platform.feature.databytes.ui.databytes.learnmore

import javax.inject.Inject


class DataBytesLearnMoreInteractor @Inject constructor() : DataBytesLearnMoreContract.Interactor {
    override fun cleanUp() {}
}
