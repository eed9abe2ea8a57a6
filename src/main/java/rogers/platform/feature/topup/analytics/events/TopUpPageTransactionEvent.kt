package rogers.platform.feature.topup.analytics.events

import rogers.platform.analytics.events.PageEvent
import rogers.platform.feature.topup.analytics.providers.TopUpAnalytics

class TopUpPageTransactionEvent(
    pageName: String,
    pageLevel3: String? = null,
    private val transactionName: String,
    private val isTransactionStart: Boolean,
    provider: TopUpAnalytics.Provider
) : PageEvent(
    pageName = pageName,
    pageId = listOf(
        provider.appName,
        provider.pageLevel1,
        provider.pageLevel2,
        pageName
    ).joinToString(":"),
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = provider.pageLevel2,
    pageLevel3 = pageLevel3 ?: ""
) {
    /**
     * Exactly one of selfServeStart or selfServeComplete is set, chosen by isTransactionStart.
     * These entries override base attributes with the same name.
     */
    override fun getEventAttributes() =
        super.getEventAttributes() + mapOf(
            "selfServe.name" to transactionName,
            "selfServe.type" to "transaction",
            if (isTransactionStart) "events.selfServeStart" to "true" else "events.selfServeComplete" to "true"
        )
}
