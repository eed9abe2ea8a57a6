/*
 * Tags a usage add-line interaction event labelled "Browser", then opens the given url as a web
 * page, with no authentication check.
 */
package rogers.platform.feature.usage.ui.overview.overview

import rogers.platform.analytics.Analytics
import rogers.platform.feature.usage.analytics.events.UsageInteractionEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics

class AddLineUrlHandler(
    private val analytics: Analytics,
    private val usageAnalyticsProvider: UsageAnalytics.Provider,
    private val router: UsageOverviewContract.Router
    ) : (String?) -> Unit {
    override fun invoke(url: String?) {
        analytics.tagEvent(UsageInteractionEvent(usageAnalyticsProvider, usageAnalyticsProvider
            .usage.usageAddLineEventName, "Browser", usageAnalyticsProvider.usage.usagePageLevel2))
        // A null url throws here because of !!.
        router.openWebPage(url!!)
    }
}
