/*
 * Handles the support page's step in a deeplink chain. When the handler reports this step as
 * active, it marks the step as navigated and then clears the deeplink, because no later step is
 * routed from here.
 */
package com.evlatra.myaccount.ui.main.support

import androidx.annotation.IdRes
import com.evlatra.myaccount.R
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.common.utils.deeplink.DeeplinkStep

/**
 * Class for denoting the support page
 */
class SupportDeeplinkStep(
    override val deeplinkHandler: DeeplinkHandler,
    private val router: SupportContract.Router
) : DeeplinkStep {

    @get:IdRes
    val stepId: Int
        get() = R.id.deeplink_step_support_page

    override fun performStep() {
        if (deeplinkHandler.isDeepLinkActive(stepId)) {
            deeplinkHandler.markNavigationStep(stepId)

            // The next step is still fetched, but the when has only an else branch, so every
            // possible value leads to clearing.
            val nextStep = deeplinkHandler.getNextNavigationStep()
            when (nextStep) {
                else -> deeplinkHandler.clearDeepLink() // Final step of deeplinking has been reached.
            }
        }
    }
}
