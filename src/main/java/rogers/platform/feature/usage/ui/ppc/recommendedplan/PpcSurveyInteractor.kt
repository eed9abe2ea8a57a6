/*
 * Interactor for the survey screen; it keeps no state, and cleanup does nothing.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan

import javax.inject.Inject

import unnamed.ViewInteractor

class PpcSurveyInteractor @Inject constructor() : ViewInteractor {
    override fun cleanUp() {
        // no-op
    }
}
