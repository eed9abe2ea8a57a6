/*
 * Runs one deeplink step for the usage accessories page. When the handler reports a deep link
 * active for this page's id, the step records itself and then clears the link.
 */
package rogers.platform.feature.usage.ui.accessories.accessories

import androidx.annotation.IdRes

import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.common.utils.deeplink.DeeplinkStep
import rogers.platform.feature.usage.R

class AccessoriesDeeplinkStep(
        override val deeplinkHandler: DeeplinkHandler
) : DeeplinkStep {
    @get:IdRes
    val stepId: Int
        get() = R.id.deeplink_step_usage_accessories_page

    override fun performStep() {
        // Does nothing when no link is active for this id, so other pages' links stay untouched.
        if (deeplinkHandler.isDeepLinkActive(stepId)) {
            deeplinkHandler.markNavigationStep(stepId)
            deeplinkHandler.clearDeepLink()
        }
    }
}
