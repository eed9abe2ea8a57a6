/*
 * Router for the survey screen; it performs no navigation, and cleanup does nothing.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan

import javax.inject.Inject

import unnamed.PpcSurveyRouterContract

class PpcSurveyRouter @Inject constructor() : PpcSurveyRouterContract {
    override fun cleanUp(): Unit {
        // no-op
    }
}
