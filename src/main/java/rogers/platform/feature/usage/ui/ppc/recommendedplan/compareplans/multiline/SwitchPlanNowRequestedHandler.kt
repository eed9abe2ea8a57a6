/*
 * Handles a switch-plan-now request once session data arrives. Without Janrain authentication it
 * only shows the login-required dialog. Otherwise it tags a continue-tap interaction carrying the
 * presenter's pendingCtn, but only when analytics and its provider are both present, and then
 * navigates to the multiline switch-plan page.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

import rogers.platform.feature.usage.UsageSession
import rogers.platform.feature.usage.analytics.events.PlanInteractionEvent

internal class SwitchPlanNowRequestedHandler(
    private val router: MultilineComparePlansContract.Router,
    private val presenter: MultilineComparePlansPresenter,
    private val selectedCtnList: ArrayList<Triple<String, String, String>>
): (UsageSession.SessionData) -> Unit {
    override fun invoke(partialState: UsageSession.SessionData) {
        // Checked first, so an unauthenticated user gets neither the analytics event nor the
        // navigation.
        if (partialState.isJanrainAuthenticated.not()) {
            router.showLoginRequiredDialog()
        } else {
            presenter.analytics?.let { analytics ->
                presenter.usageAnalyticsProvider?.let { provider ->
                    analytics.tagEvent(
                        PlanInteractionEvent(
                            provider,
                            pageName = provider.plan.ppcComparePlansPageName,
                            interactionName = provider.plan.planPPCButtonClickContinue,
                            interactionType = provider.plan.interactionTypeTap,
                            recommendedProducts = presenter.pendingCtn,
                        )
                    )
                }
            }
            // Navigation runs whether or not analytics and its usage analytics provider are set.
            router.goToMultilineSwitchPlanNowPage(selectedCtnList)
        }
    }
}
