/*
 * Onboarding interactor that holds no data work, so its cleanUp has nothing to release.
 */
package com.evlatra.myaccount.ui.onboarding

import javax.inject.Inject
import unnamed.ViperInteractor

class OnboardingInteractor @Inject constructor() : ViperInteractor {
    override fun cleanUp() {
        // nothing to cleanup here
    }
}
