package com.evlatra.myaccount.ui.onboarding

import javax.inject.Inject
import unnamed.RouterContract

class OnboardingRouter @Inject constructor() : RouterContract {

    /**
     * Holds no resources, so there is nothing to release.
     */
    override fun cleanUp() {
        // nothing to clean up here
    }
}
