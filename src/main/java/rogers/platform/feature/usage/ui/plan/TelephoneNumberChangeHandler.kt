/*
 * Handles a request to change the telephone number. It always tags a Tap interaction carrying the
 * self-serve name and type, then branches on the max-limit flag. When the limit is exceeded, it
 * tags a level-2 page view for the limit page and opens the limit dialog. Otherwise the router
 * goes to the change page.
 */
package rogers.platform.feature.usage.ui.plan

import rogers.platform.analytics.Analytics
import rogers.platform.feature.usage.analytics.events.PlanInteractionEvent
import rogers.platform.feature.usage.analytics.events.PlanPageEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics

internal class TelephoneNumberChangeHandler(
    private val analytics: Analytics,
    private val usageAnalyticsProvider: UsageAnalytics.Provider,
    private val router: PlanContract.Router
) : (Boolean) -> Unit {

    override fun invoke(didExceedMaxLimit: Boolean) {
        PlanInteractionEvent(
            usageAnalyticsProvider,
            usageAnalyticsProvider.plan.planTNCChangeMyPhoneNumberInteractionName,
            "Tap",
            usageAnalyticsProvider.plan.planTNCSelfServeName,
            usageAnalyticsProvider.plan.planTNCSelfServeType,
            true
        )
            .let(analytics::tagEvent)
        if (didExceedMaxLimit) {
            PlanPageEvent(
                usageAnalyticsProvider,
                usageAnalyticsProvider.plan.planTNCMaxLimitPageName,
                usageAnalyticsProvider.plan.planPageLevel2
            )
                .let(analytics::tagView)
            // Only this branch tags a page view; the change-page branch records just the tap.
            router.openTelephoneNumberExceedDialog()
        } else {
            router.goToTelephoneNumberChangePage()
        }
    }
}
