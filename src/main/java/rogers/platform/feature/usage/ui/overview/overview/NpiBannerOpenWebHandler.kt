/*
 * Tags a browser interaction event for the Npi banner against the overview page name, then opens
 * the given URL through the router.
 */
package rogers.platform.feature.usage.ui.overview.overview

import rogers.platform.analytics.Analytics
import rogers.platform.feature.usage.analytics.events.UsageInteractionEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics

internal class NpiBannerOpenWebHandler(private val analytics: Analytics, private val usageAnalyticsProvider: UsageAnalytics.Provider, private val router: UsageOverviewContract.Router) : (String?) -> Unit {
    override fun invoke(s: String?) {
        analytics.tagEvent(
                UsageInteractionEvent(usageAnalyticsProvider, usageAnalyticsProvider.usage.usageBannerNpiEventName, "Browser",
                        usageAnalyticsProvider.usage.usageOverviewPageName)
        )
        // Tagging runs before this non-null assertion, so a null URL still records the event and
        // then throws.
        router.openWebPage(s!!)
    }
}
