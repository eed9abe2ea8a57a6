/*
 * Moves the usage pager to the screen a deeplink asks for, once navigation reaches the usage page.
 * The handler holds the deeplink's ordered chain of step ids. performStep marks this step as done
 * and reads the step that follows. It then marks that step and calls the matching presenter
 * action. Last, it clears the deeplink, so the same link is not handled again.
 */
package com.evlatra.myaccount.ui.main.usage.pager

import androidx.annotation.IdRes
import androidx.compose.runtime.internal.StabilityInferred
import com.evlatra.myaccount.R
import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.common.utils.deeplink.DeeplinkStep

/**
 * The presenter does the navigation. This class only decides which presenter call fits the next
 * step id.
 */
class UsageDeeplinkStep(
    override val deeplinkHandler: DeeplinkHandler,
    private val presenter: UsagePagerContract.Presenter,
) : DeeplinkStep {

    /**
     * The resource id that stands for this step in the handler's chain. It is used both to check
     * whether the deeplink applies here and to mark this step as done.
     */
    @IdRes
    fun getStepId(): Int = R.id.deeplink_step_usage_page

    /**
     * Does nothing unless the active deeplink includes this step. Calling it again after the link
     * has been cleared has no effect.
     */
    override fun performStep() {
        // Reads the overridden property once into a local and uses that local for every call
        // below.
        val deeplinkHandler = this.deeplinkHandler
        // The whole branch, including the final clear, runs only when this step is part of the
        // active deeplink.
        if (deeplinkHandler.isDeepLinkActive(getStepId())) {
            deeplinkHandler.markNavigationStep(getStepId())

            // A null result means the link ends at the usage page. Nothing more is navigated, but
            // the link is still cleared below.
            val nextNavigationStep = deeplinkHandler.getNextNavigationStep()
            if (nextNavigationStep != null) {
                // The next step is marked before the presenter navigates to it; unknown steps are left unmarked.
                when (nextNavigationStep) {
                    R.id.deeplink_step_fido_happy_hour_page -> {
                        deeplinkHandler.markNavigationStep(nextNavigationStep)
                        presenter.onDataBytesRequested()
                    }
                    R.id.deeplink_step_usage_talk_and_text_view_details_page -> {
                        deeplinkHandler.markNavigationStep(nextNavigationStep)
                        presenter.onTalkAndTextDetailsRequested()
                    }
                    R.id.deeplink_step_usage_add_top_up_page -> {
                        deeplinkHandler.markNavigationStep(nextNavigationStep)
                        presenter.onAddDataRequested()
                    }
                    R.id.deeplink_step_usage_manage_top_up_page -> {
                        deeplinkHandler.markNavigationStep(nextNavigationStep)
                        presenter.onManageDataRequested()
                    }
                    R.id.deeplink_step_usage_plan_comparison_page -> {
                        deeplinkHandler.markNavigationStep(nextNavigationStep)
                        presenter.onPlanComparisonRequested()
                    }
                    R.id.deeplink_step_usage_phone_page -> {
                        deeplinkHandler.markNavigationStep(nextNavigationStep)
                        presenter.showPhoneTab()
                    }
                    R.id.deeplink_step_usage_plan_page -> {
                        deeplinkHandler.markNavigationStep(nextNavigationStep)
                        presenter.showPlanTab()
                    }
                    R.id.deeplink_step_usage_plan_manage_addons_page -> {
                        deeplinkHandler.markNavigationStep(nextNavigationStep)
                        presenter.showManageAddOnsPage()
                    }
                    R.id.deeplink_step_usage_travel_portal_page -> {
                        deeplinkHandler.markNavigationStep(nextNavigationStep)
                        presenter.showTravelPortalPage()
                    }
                    R.id.deeplink_step_phone_npi -> {
                        deeplinkHandler.markNavigationStep(nextNavigationStep)
                        presenter.showAppleNPI()
                    }
                    // Voicemail password, device financing and eSIM activation all open only the
                    // phone tab. The deeplink goes no deeper than that tab here.
                    R.id.deeplink_step_usage_update_voicemail_password -> {
                        deeplinkHandler.markNavigationStep(nextNavigationStep)
                        presenter.showPhoneTab()
                    }
                    R.id.deeplink_step_usage_phone_device_financing -> {
                        deeplinkHandler.markNavigationStep(nextNavigationStep)
                        presenter.showPhoneTab()
                    }
                    R.id.deeplink_step_usage_phone_activate_esim -> {
                        deeplinkHandler.markNavigationStep(nextNavigationStep)
                        presenter.showPhoneTab()
                    }
                    // The step is marked even when the user is not eligible. For example, if
                    // checkEligibleForChangeSim returns false, the user lands on the phone tab
                    // instead of the change SIM page.
                    R.id.deeplink_step_usage_phone_change_sim -> {
                        deeplinkHandler.markNavigationStep(nextNavigationStep)
                        if (presenter.checkEligibleForChangeSim()) {
                            presenter.showChangeSimPage()
                        } else {
                            presenter.showPhoneTab()
                        }
                    }
                    R.id.deeplink_step_usage_view_data_usage -> {
                        deeplinkHandler.markNavigationStep(nextNavigationStep)
                        presenter.onUsageTabSelected()
                    }
                    // Plan details is handled the same as the plan page: both call showPlanTab.
                    R.id.deeplink_step_usage_plan_details -> {
                        deeplinkHandler.markNavigationStep(nextNavigationStep)
                        presenter.showPlanTab()
                    }
                    R.id.deeplink_step_fiveghi_page -> {
                        deeplinkHandler.markNavigationStep(nextNavigationStep)
                        // The flag tells the presenter whether the 5G page was reached through its
                        // marketing deeplink. The plain 5G step passes false and the marketing
                        // step passes true.
                        presenter.goToFiveGhiFragment(false)
                    }
                    R.id.deeplink_step_fiveghi_marketing_page -> {
                        deeplinkHandler.markNavigationStep(nextNavigationStep)
                        presenter.goToFiveGhiFragment(true)
                    }
                    R.id.deeplink_native_ppc_flow_page -> {
                        deeplinkHandler.markNavigationStep(nextNavigationStep)
                        presenter.goToNativePPCFlow()
                    }
                }
            }

            // Runs after any next-step outcome: matched, unknown or null. The deeplink is used up
            // as soon as the usage page has handled it.
            deeplinkHandler.clearDeepLink()
        }
    }
}
