/*
 * Turns a usage payload plus an icon override value into a usage inquiry view event and tags it.
 */
package rogers.platform.feature.usage.ui.overview.overview

import rogers.platform.analytics.Analytics
import rogers.platform.feature.usage.analytics.events.UsageInquiryEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.feature.usage.api.models.UsagePayload
import rogers.platform.feature.usage.ui.overview.overview.util.UsageStateUtils

internal class UsagePageEventTracker(private val analytics : Analytics, private val usageAnalyticsProvider : UsageAnalytics.Provider, private val presenter: UsageOverviewPresenter) : (Pair<UsagePayload, Int>) -> Unit {

    override fun invoke(usageResponse: Pair<UsagePayload, Int>) {
        // The second value sets the data-blocked flag, where any value other than -1 counts as
        // blocked. For example, 5 gives isDataBlocked true and -1 gives false. The resulting usage
        // state selects the event name through the presenter's findInquiryName.
        analytics.tagView(UsageInquiryEvent.create(pageLevel2 = usageAnalyticsProvider.usage.usagePageLevel2, eventName = presenter.findInquiryName(
                UsageStateUtils.getUsageState(
                        usageResponse.first, isDataBlocked = usageResponse.second != -1)), provider = usageAnalyticsProvider))
    }
}
