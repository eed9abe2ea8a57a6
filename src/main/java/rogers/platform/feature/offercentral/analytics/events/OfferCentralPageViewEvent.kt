/*
 * Builds a page-view analytics event in which the full page name is joined the same way as for
 * interactions and the interaction fields are left empty. Optional miscellaneous and offer values
 * are collected into an attributes map.
 */
package rogers.platform.feature.offercentral.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.offercentral.analytics.providers.OfferCentralAnalytics.Provider

class OfferCentralPageViewEvent(
    provider: Provider,
    pageName: String,
    pageLevel3: String = "",
    pageLevel4: String = "",
    miscellaneousName: String = "",
    miscellaneousType: String = "0",
    offers: String = "",
    pageView: Boolean = true,
) : InteractionEvent(
    pageName = pageName,
    pageNameFull = buildPageViewPageName(
        provider = provider, pageName = pageName, pageLevel3 = pageLevel3, pageLevel4 = pageLevel4
    ),
    interactionName = "",
    interactionType = "",
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = provider.pageLevel2,
    pageLevel3 = pageLevel3,
    pageLevel4 = pageLevel4,
    pageView = pageView,
    attributes = buildPageViewMap(
        miscellaneousName = miscellaneousName,
        miscellaneousType = miscellaneousType,
        offers = offers
    )
)

private fun buildPageViewPageName(
    provider: Provider, pageName: String, pageLevel3: String, pageLevel4: String
): String {
    return listOf(
        provider.appName,
        provider.pageLevel1.ifBlank { null },
        provider.pageLevel2.ifBlank { null },
        pageLevel3.ifBlank { null },
        pageLevel4.ifBlank { null },
        pageName
    ).filterNotNull().joinToString(":")
}

private fun buildPageViewMap(
    miscellaneousName: String,
    miscellaneousType: String,
    offers: String
): MutableMap<String, String> {
    val eventsMap = mutableMapOf<String,String>()
    // Both values must be non-empty. Because miscellaneousType defaults to "0", a caller who
    // passes only miscellaneousName still gets all three miscellaneous keys. A whitespace-only
    // name counts as non-empty here, unlike the blank checks used for the page name.
    if(miscellaneousName.isNotEmpty() && miscellaneousType.isNotEmpty()){
        eventsMap["events.miscellaneous"] = "true"
        eventsMap["miscellaneous.name"] = miscellaneousName
        eventsMap["miscellaneous.type"] = miscellaneousType

    }
    if(offers.isNotEmpty()){
        eventsMap["ecommerce.offers"] = offers
    }
    // When there is no miscellaneous name and no offers, the map is returned empty rather than
    // null.
    return eventsMap
}
