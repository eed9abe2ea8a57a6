/*
 * Builds an interaction analytics event whose full page name joins the provider's app name, the
 * page levels and the page name, and whose interaction type is lowercased before it reaches the
 * base event.
 */
package rogers.platform.feature.offercentral.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.offercentral.analytics.providers.OfferCentralAnalytics.Provider

class OfferCentralInteractionEvent(
    provider: Provider,
    pageName: String,
    pageLevel3: String = "",
    pageLevel4: String = "",
    interactionName: String,
    interactionType: String
) : InteractionEvent(
    pageName = pageName,
    pageNameFull = buildInteractionPageName(
        provider = provider, pageName = pageName, pageLevel3 = pageLevel3, pageLevel4 = pageLevel4
    ),
    interactionName = interactionName,
    interactionType = interactionType.lowercase(),
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = provider.pageLevel2,
    pageLevel3 = pageLevel3,
    pageLevel4 = pageLevel4
)

private fun buildInteractionPageName(
    provider: Provider, pageName: String, pageLevel3: String, pageLevel4: String
): String {
    /**
     * Blank levels become null and are dropped, while appName and pageName are always kept; for
     * example appName "App", level1 "Offers", level2 "", level3 "", level4 "Tab" and pageName
     * "Home" give "App:Offers:Tab:Home".
     */
    return listOf(
        provider.appName,
        provider.pageLevel1.ifBlank { null },
        provider.pageLevel2.ifBlank { null },
        pageLevel3.ifBlank { null },
        pageLevel4.ifBlank { null },
        pageName
    ).filterNotNull().joinToString(":")
}
