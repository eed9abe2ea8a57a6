/*
 * Handles the support-page stage of a deep link. When this step is active, it records the step,
 * opens the network-aid page if that is the next step, and then clears the link.
 */
package rogers.platform.feature.support.data.deeplink

import androidx.annotation.IdRes
import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.common.utils.deeplink.DeeplinkStep
import rogers.platform.feature.support.R
import rogers.platform.feature.support.presentation.fragment.SupportFragment

class SupportDeeplinkStep(
    override val deeplinkHandler: DeeplinkHandler,
    private val fragment: SupportFragment
) : DeeplinkStep {

    @get:IdRes
    val stepId = R.id.deeplink_step_support_page

    override fun performStep() {
        // Returns without clearing anything, so a link aimed at another step stays intact.
        if (deeplinkHandler.isDeepLinkActive(stepId).not()) {
            return
        }

        deeplinkHandler.markNavigationStep(stepId = stepId)
        // Any next step other than the network-aid page triggers nothing, but the link is still
        // cleared below.
        when (deeplinkHandler.getNextNavigationStep()) {
            R.id.deeplink_step_support_network_aid_page -> {
                fragment.onOpenNetworkAidPageRequested()
            }
        }

        deeplinkHandler.clearDeepLink()
    }
}
