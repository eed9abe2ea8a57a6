/*
 * Supplies the onboarding screen's interactor; it keeps no reference to its constructor arguments,
 * so cleanUp has nothing to release.
 */
package com.evlatra.myaccount.ui.onboarding.onboarding

import android.app.Activity
import rogers.platform.service.AppSession
import javax.inject.Inject

internal class OnboardingInteractor @Inject constructor(appSession: AppSession, activity: Activity) : OnboardingContract.Interactor {

    override fun cleanUp() {
    }

}
