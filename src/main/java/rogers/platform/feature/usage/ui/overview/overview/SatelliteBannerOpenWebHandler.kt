/*
 * Tags a "Tap" interaction event for the satellite banner, then opens the given URL through the
 * router.
 */
package rogers.platform.feature.usage.ui.overview.overview

import rogers.platform.analytics.Analytics
import rogers.platform.feature.usage.analytics.events.UsageInteractionEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics

internal class SatelliteBannerOpenWebHandler(private val analytics : Analytics, private val usageAnalyticsProvider : UsageAnalytics.Provider, private val router : UsageOverviewContract.Router) : (String?) -> Unit {
    override fun invoke(s: String?) {
        // Unlike the other banner handlers here, this event is built without a page name argument.
        analytics.tagEvent(
                UsageInteractionEvent(usageAnalyticsProvider, usageAnalyticsProvider.usage.usageSatelliteBannerEventName, "Tap")
        )
        // The URL must be non-null. A null value throws after the event is already tagged.
        router.openWebPage(s!!)
    }
}
