package com.evlatra.myaccount.ui.main.more.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.evlatra.myaccount.R
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.common.utils.deeplink.DeeplinkStep

class ProfileDeeplinkStep(
    override val deeplinkHandler: DeeplinkHandler,
    private val presenter: ProfileContract.Presenter
) : DeeplinkStep {

    //region >> Navigation Step Management >> Access
    val stepId: Int
        get() {
            return R.id.deeplink_step_more_profile_page
        }
    //endregion

    //region >> DeeplinkStep >> Action
    override fun performStep() {
        // Acts only when the active deeplink includes this page. Otherwise the deeplink is left
        // untouched.
        if (deeplinkHandler.isDeepLinkActive(stepId)) {
            // Mark the current step as passed
            deeplinkHandler.markNavigationStep(stepId)

            // If there is more to be done, then do it
            deeplinkHandler.getNextNavigationStep()?.apply {
                when (this) {
                    // Only the settings page is handled as a next step. Any other step is ignored,
                    // and the deeplink is still cleared below.
                    R.id.deeplink_step_more_profile_setting_page -> {
                        // Mark the setting page as passed and navigate to it's tab
                        deeplinkHandler.markNavigationStep(this)
                        presenter.onNavigatioToSettingsTabRequested()
                    }
                }
            }

            // Since all actions are now completed,
            // clear out any further need for the deeplink
            deeplinkHandler.clearDeepLink()
        }
    }
    //endregion
}
