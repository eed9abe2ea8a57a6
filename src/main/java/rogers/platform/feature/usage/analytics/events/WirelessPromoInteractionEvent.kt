/*
 * Builds an interaction event for the internet wireless promo page, taking its page name and level
 * 1 from the provider's internet section rather than the top-level provider.
 */
package rogers.platform.feature.usage.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics

/**
 * The full page name joins app name, internet level 1, the internet usage page name and the promo
 * page; the caller's pageLevel2 sets only the level-2 slot, and pageView is always true.
 */
class WirelessPromoInteractionEvent(provider: UsageAnalytics.Provider,
                                    interactionName: String,
                                    interactionType: String,
                                    pageLevel2: String) : InteractionEvent(
        pageName = provider.internet.internetWirelessPromoPage,
        pageNameFull = listOfNotNull(provider.appName,provider.internet.pageLevel1,provider.internet.interUsagePageName,provider.internet.internetWirelessPromoPage).joinToString(":"),
        interactionName = interactionName,
        interactionType = interactionType,
        pageLevel1 = provider.internet.pageLevel1,
        pageLevel2 = pageLevel2,
        pageView = true)
