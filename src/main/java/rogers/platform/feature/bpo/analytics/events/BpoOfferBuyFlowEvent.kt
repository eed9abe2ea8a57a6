/*
 * Builds a buy-flow analytics interaction event for an offer. The app name and first two page
 * levels come from the provider, and the rest come from the arguments. The interaction name and
 * type are always empty, so the attributes map carries the buy-flow details.
 */
package rogers.platform.feature.bpo.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.bpo.analytics.providers.BpoOfferAnalytics

class BpoOfferBuyFlowEvent(
    provider: BpoOfferAnalytics.Provider,
    pageName: String,
    pageLevel3: String = "",
    pageLevel4: String = "",
    offerType: String,
    offerCode: String,
    offerName: String,
    buyFlowName: String,
    miscellaneousType: String = "",
    buyFlowStart: Boolean = false,
    buyFlowCompleted: Boolean = false,
) : InteractionEvent(
    pageName = pageName,
    // Blank page levels are left out of the page type path
    pageNameFull = listOfNotNull(provider.appName, provider.pageLevel1, provider.pageLevel2,
                             pageLevel3.takeIf { it.isNotBlank() }, pageLevel4.takeIf { it.isNotBlank() },
                             pageName).joinToString(":"),
    interactionName = "",
    interactionType = "",
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = provider.pageLevel2,
    pageLevel3 = pageLevel3,
    pageLevel4 = pageLevel4,
    attributes = buildMap {
        put("buyflow.name", buyFlowName)
        // The use case is the offer code, then the provider's offer label and the offer type. For
        // example, code A1, offer X and type Y give "A1|X-Y".
        put("buyflow.usecase", "$offerCode|${provider.offer}-$offerType")
        // The start attributes are added only when the flag is true, so the stored value is always
        // "true".
        if (buyFlowStart) {
            put("events.buyFlowStart", buyFlowStart.toString())
            put("ecommerce.offers", "$offerCode|$offerType|$offerName")
        }
        // Completion is tagged only when a miscellaneous type is also given. A completed flag with
        // an empty type adds nothing.
        if (buyFlowCompleted && miscellaneousType.isNotEmpty()) {
            put("events.miscellaneous", "true")
            put("miscellaneous.name", "$offerCode|${provider.offer}-$offerType")
            put("miscellaneous.type", miscellaneousType)
            put("events.buyFlowComplete", buyFlowCompleted.toString())
        }
    },
)
