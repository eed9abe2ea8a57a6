/*
 * Carries out the More page's part of an active deep link. When the link includes this step, the
 * step is marked, and so is a repeat of it right after. The next step then decides whether to open
 * the profile page, request order tracking through the presenter, or pass control to the delegate.
 */
package rogers.platform.feature.more.ui

import androidx.annotation.IdRes
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.common.utils.deeplink.DeeplinkStep
import rogers.platform.feature.more.R

class MoreDeeplinkStep(
    override val deeplinkHandler: DeeplinkHandler,
    private val presenter: MoreContract.Presenter,
    private val router: MoreContract.Router,
    private val delegate: MoreContract.PresenterDelegate,
    private val fragment: MoreFragment
) : DeeplinkStep {

    @get:IdRes
    val stepId: Int
        get() = R.id.deeplink_step_more_page

    override fun performStep() {
        when {
            // If this step is not part of the active deep link, nothing happens.
            deeplinkHandler.isDeepLinkActive(stepId) -> {
                deeplinkHandler.markNavigationStep(stepId)
                if (deeplinkHandler.getNextNavigationStep() == R.id.deeplink_step_more_page) {
                    // A repeated More page step is consumed as well
                    deeplinkHandler.markNavigationStep(stepId)
                }
                when (val nextStep = deeplinkHandler.getNextNavigationStep()) {
                    // The profile step is not marked here, and the link stays active.
                    R.id.deeplink_step_more_profile_page -> router.openProfilePage()
                    R.id.deeplink_step_more_order_tracking_page -> {
                        // Order tracking ends the link at this screen. The step is marked, the
                        // request goes through the presenter, and then the deep link is cleared.
                        deeplinkHandler.markNavigationStep(nextStep as Int)
                        presenter.onOpenOrderTrackingPageRequested()
                        deeplinkHandler.clearDeepLink()
                    }
                    else -> delegate.handleDeeplinkStep(deeplinkHandler, fragment)
                }
            }
        }
    }
}
