/*
 * Reports a usage page view that also marks a completed self-serve inquiry. create gets both page
 * names from UsagePageEvent.buildPageNames, and each read of eventAttributes adds the inquiry keys
 * to the inherited page attributes.
 */
package rogers.platform.feature.usage.analytics.events

import rogers.platform.feature.usage.analytics.providers.UsageAnalytics.Provider

/**
 * Usage page event that additionally reports a completed self-serve inquiry.
 */
class UsageInquiryEvent(
    pageName: String,
    pageNameFull: String,
    pageLevel2: String,
    bannerDetail: String?,
    private val inquiryName: String,
    provider: Provider
) : UsagePageEvent(
    pageName,
    pageNameFull,
    pageLevel2,
    bannerDetail = bannerDetail,
    provider = provider
) {

    /**
     * Map plus puts the inquiry keys after the inherited ones, so on a shared key the inquiry
     * value wins.
     */
    override val eventAttributes: Map<String, String> get() = super.eventAttributes +
            mutableMapOf(
                "selfServe.name" to inquiryName,
                "selfServe.type" to "inquiry",
                "events.selfServeComplete" to "true"
            )

    override val signedIn = true

    companion object {
        /**
         * Example: pageName null and pageLevel2 "Data" give the short name "Data" and the full
         * name appName:pageLevel1:Data, with no level 3. eventName becomes the inquiry name.
         */
        fun create(
            pageName: String? = null,
            pageLevel2: String,
            eventName: String,
            bannerDetail: String? = null,
            provider: Provider
        ): UsageInquiryEvent {
            val (first, second) = buildPageNames(pageName, pageLevel2, provider = provider)
            return UsageInquiryEvent(first, second, pageLevel2, bannerDetail, eventName, provider)
        }
    }
}
