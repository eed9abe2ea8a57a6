package rogers.platform.feature.usage.analytics.events

import rogers.platform.analytics.events.PageEvent
import rogers.platform.analytics.extensions.asAnalyticsProduct
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics.Provider

/**
 * Page event of the PPC survey flow, reporting the selected plan as a product view.
 *
 * @param provider The usage analytics provider.
 * @param pageName The name of the page.
 * @param pageLevel2 The pageLevel2 value, empty when null.
 * @param pageLevel3 The pageLevel3 value, empty when null.
 *
 * @param category Plan category
 * @param name Plan name
 * @param id Plan id
 * @param price Plan price
 *
 * @param buyFlowName Optional value sent as buyflow.name.
 */
open class PpcSurveyFlowPageEvent internal constructor(
    provider: Provider,

    pageName: String,
    pageLevel2: String?,
    pageLevel3: String?,

    category: String,
    name: String,
    id: String,
    price: String,
    buyFlowName: String?,
) : PageEvent(
    pageName,
    listOfNotNull(provider.appName, provider.pageLevel1, pageLevel2, pageLevel3, pageName).joinToString(":"),
    level1 = provider.pageLevel1,
    level2 = pageLevel2.orEmpty(),
    level3 = pageLevel3.orEmpty(),
    otherAttributes = run {
        val attributes = mutableMapOf<String, String>()
        /**
         * buyflow.name is added only when buyFlowName is non-null.
         */
        buyFlowName?.let { attributes["buyflow.name"] = it }

        /**
         * All three entries are non-null, so the product string is always built from name, "1" and
         * price.
         */
        listOfNotNull(name, "1", price).let {
            attributes["&&products"] = it.asAnalyticsProduct()
            // Set on every page event of this type, regardless of the other inputs.
            attributes["events.productView"] = "true"
        }
        attributes
    },
)
