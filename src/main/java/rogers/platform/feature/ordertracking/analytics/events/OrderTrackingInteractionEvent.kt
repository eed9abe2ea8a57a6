/*
 * Builds an interaction analytics event for order tracking screens, taking the full page name and
 * level fields from the shared provider.
 */
package rogers.platform.feature.ordertracking.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.ordertracking.analytics.providers.OrderTrackingAnalytics

/**
 * pageNameFull joins appName, pageLevel1, pageLevel2 and pageName with colons, skipping any null
 * entry; e.g. "app", "orders", null, "Details" gives "app:orders:Details".
 */
class OrderTrackingInteractionEvent(
    provider: OrderTrackingAnalytics.Provider,
    pageName: String,
    interactionName: String,
    interactionType: String,
) : InteractionEvent(
    pageName = pageName,
    pageNameFull = listOfNotNull(provider.appName, provider.pageLevel1, provider.pageLevel2, pageName)
        .joinToString(":"),
    interactionName = interactionName,
    interactionType = interactionType,
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = provider.pageLevel2,
)
