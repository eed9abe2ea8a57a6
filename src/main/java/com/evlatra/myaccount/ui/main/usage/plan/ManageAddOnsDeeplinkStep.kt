/*
 * Deeplink step for the plan page. When the active deeplink targets the manage add-ons page, it
 * marks that step as navigated and asks the plan presenter to open add-on management.
 */
package com.evlatra.myaccount.ui.main.usage.plan

import androidx.annotation.IdRes
import com.evlatra.myaccount.R
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.common.utils.deeplink.DeeplinkStep
import rogers.platform.feature.usage.ui.plan.PlanContract

class ManageAddOnsDeeplinkStep(override val deeplinkHandler: DeeplinkHandler,
                               val presenter: PlanContract.Presenter) : DeeplinkStep {
    @get:IdRes
    val stepId: Int get() = R.id.deeplink_step_usage_plan_manage_addons_page

    override fun performStep() {
        when {
            deeplinkHandler.isDeepLinkActive(stepId) -> {
                when (deeplinkHandler.getNextNavigationStep()) {
                    R.id.deeplink_step_usage_plan_manage_addons_page -> {
                        deeplinkHandler.markNavigationStep(stepId)
                        presenter.startManageAddOnDeepLink()
                    }
                }
                // This runs whenever this step's deeplink is active, even if the next step
                // differs, so any deeplink that reaches this step is finished here.
                deeplinkHandler.clearDeepLink()
            }
        }
    }
}
