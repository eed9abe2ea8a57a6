/*
 * Builds a page analytics event for a buy-flow step. Its full page name joins the provider's app
 * name, level one and level two with the page name by colons. Empty provider levels are kept, so
 * they leave adjacent colons, for example "app:::page". On top of the base page attributes it adds
 * the flow name, plus the optional flow key, events string and encoded product list.
 */
package rogers.platform.feature.topup.analytics.events

import rogers.platform.analytics.events.PageEvent
import rogers.platform.feature.topup.analytics.providers.TopUpAnalytics
import rogers.platform.feature.topup.extensions.encodedProductInfo

class TopUpBuyFlowEvent(
    pageName: String,
    pageLevel3: String? = null,
    private val buyflowKey: String? = null,
    private val buyflowName: String,
    private val events: String = "",
    private val productList: List<rogers.platform.feature.topup.analytics.events.TopUpProduct>? = null,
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
        get() = super.eventAttributes +
            mutableMapOf<String, String>().apply {
                put("buyflow.name", buyflowName)
                // The key itself becomes the attribute name, flagged "true". An empty events
                // string or an empty product list adds nothing.
                buyflowKey?.let { put(it, "true") }
                if (events.isNotEmpty()) {
                    put("&&events", events)
                }
                productList?.takeIf { it.isNotEmpty() }?.let {
                    put("&&products", it.encodedProductInfo())
                }
            }
}
