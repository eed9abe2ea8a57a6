/*
 * Builds a general offer analytics interaction event. The app name and top two page levels come
 * from the provider. The interaction type is lowercased before it is passed on, and pageView is
 * forwarded so a caller can mark the event as a page view.
 */
package rogers.platform.feature.bpo.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.bpo.analytics.providers.BpoOfferAnalytics

class BpoOfferInteractionEvent(
    provider: BpoOfferAnalytics.Provider,
    pageName: String,
    interactionName: String,
    interactionType: String,
    pageLevel3: String = "",
    pageLevel4: String = "",
    offerType: String = "",
    offerCode: String = "",
    offerName: String = "",
    pageView: Boolean = false,
) : InteractionEvent(
    pageName = pageName,
    // Blank page levels are left out of the page type path
    pageNameFull = listOfNotNull(provider.appName, provider.pageLevel1, provider.pageLevel2,
                             pageLevel3.takeIf { it.isNotBlank() }, pageLevel4.takeIf { it.isNotBlank() },
                             pageName).joinToString(":"),
    interactionName = interactionName,
    interactionType = interactionType.lowercase(),
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = provider.pageLevel2,
    pageLevel3 = pageLevel3,
    pageLevel4 = pageLevel4,
    pageView = pageView,
    attributes = buildMap {
        // The offers attribute needs all three offer fields. If any one is empty the map stays
        // empty, so a code and type with no name give no attributes.
        if (offerCode.isNotEmpty() && offerType.isNotEmpty() && offerName.isNotEmpty()) {
            put("ecommerce.offers", "$offerCode|$offerType|$offerName")
        }
    }
)
