/*
 * A router for the learn-more screen with nothing to clean up.
 */
package rogers.platform.feature.databytes.ui.databytes.learnmore

import javax.inject.Inject

import unnamed.ViperSubRouter

class DataBytesLearnMoreRouter @Inject constructor() : ViperSubRouter {
    override fun cleanUp() {}
}
