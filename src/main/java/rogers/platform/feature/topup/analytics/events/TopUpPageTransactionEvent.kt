/*
 * Builds a page analytics event that marks the start or the completion of a named self-serve
 * transaction. Its full page name joins the provider's app name and levels with the page name. Its
 * attributes add the transaction name, a fixed "transaction" type, and one of two flags chosen by
 * isTransactionStart.
 */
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
    pageNameFull = listOf(
        provider.appName,
        provider.pageLevel1,
        provider.pageLevel2,
        pageName
    ).joinToString(":"),
    level1 = provider.pageLevel1,
    level2 = provider.pageLevel2,
    level3 = pageLevel3 ?: ""
) {
    override val eventAttributes: Map<String, String>
        get() = super.eventAttributes + mapOf(
            "selfServe.name" to transactionName,
            "selfServe.type" to "transaction",
            if (isTransactionStart) "events.selfServeStart" to "true" else "events.selfServeComplete" to "true"
        )
}
