/*
 * Routes nowhere for the error screen, and its cleanUp does nothing.
 */
package rogers.platform.feature.internet.ui.error

import javax.inject.Inject
import unnamed.ArchRouter

class InternetErrorRouter @Inject constructor(
) : ArchRouter {
    override fun cleanUp() {
    }
}
