/*
 * Holds no state for the error screen, and its cleanUp does nothing.
 */
package rogers.platform.feature.internet.ui.error

import javax.inject.Inject

class InternetErrorInteractor @Inject constructor(
    fragment: InternetErrorFragment
) : InternetErrorContract.Interactor {
    override fun cleanUp() {
    }
}
