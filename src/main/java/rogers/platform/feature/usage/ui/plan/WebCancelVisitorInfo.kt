/*
 * Tags a cancel-plan Browser interaction, then returns the interactor's visitor-info single for
 * the given URL.
 */
package rogers.platform.feature.usage.ui.plan

import io.reactivex.SingleSource
import rogers.platform.analytics.Analytics
import rogers.platform.feature.usage.analytics.events.PlanInteractionEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import unnamed.MiscUtils

internal class WebCancelVisitorInfo(
    private val analytics: Analytics,
    private val usageAnalyticsProvider: UsageAnalytics.Provider,
    private val interactor: PlanContract.Interactor
) : (String) -> SingleSource<out String> {

    override fun invoke(urlString: String): SingleSource<out String> {
        // The event name joins the non-null app name, level-1 page and plan page name with colons
        // and then combines the result with the cancel link-out suffix. For example, parts A, null
        // and P give the prefix "A:P", so a missing part never leaves an empty segment.
        listOfNotNull(
            usageAnalyticsProvider.appName,
            usageAnalyticsProvider.pageLevel1,
            usageAnalyticsProvider.plan.planPageName
        )
            .joinToString(":")
            .let { prefix ->
                usageAnalyticsProvider.plan.planCancelWebLinkOut
                    .let { suffix -> MiscUtils.concat(prefix, suffix) }
            }
            .let { eventString ->
                PlanInteractionEvent(
                    usageAnalyticsProvider,
                    eventString,
                    "Browser"
                )
            }
            .let(analytics::tagEvent)
        // Tagging happens synchronously inside invoke, before the returned single is subscribed,
        // so the event is recorded even if the lookup later fails.
        return interactor.getVisitorInfoForURL(urlString)
    }
}
