/*
 * Opens an internet promo URL after tagging a Browser interaction event under the plan's internet
 * promo event name.
 */
package rogers.platform.feature.usage.ui.plan

import rogers.platform.analytics.Analytics
import rogers.platform.feature.usage.analytics.events.PlanInteractionEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics

internal class InternetPromoOpenWeb(
    private val analytics: Analytics,
    private val usageAnalyticsProvider: UsageAnalytics.Provider,
    private val router: PlanContract.Router
) : (String) -> Unit {

    override fun invoke(urlString: String) {
        analytics.tagEvent(
            PlanInteractionEvent(
                usageAnalyticsProvider,
                usageAnalyticsProvider.plan.planInternetPromoEventName,
                "Browser"
            )
        )
        // The event is tagged first, so it is recorded even if opening the page fails.
        router.openWebPage(urlString)
    }
}
