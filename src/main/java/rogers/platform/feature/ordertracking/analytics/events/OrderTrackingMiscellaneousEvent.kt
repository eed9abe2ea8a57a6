/*
 * Builds an order tracking page event whose full name may include an optional third level. Extra
 * attributes come from the private helper below, which yields null when none of its inputs are
 * set.
 */
package rogers.platform.feature.ordertracking.analytics.events

import rogers.platform.analytics.events.PageEvent
import rogers.platform.feature.ordertracking.analytics.providers.OrderTrackingAnalytics

/**
 * A blank level3 is left out of pageNameFull but still passed as level3; e.g. "app", "orders",
 * "status", level3 "", pageName "Details" gives "app:orders:status:Details".
 */
class OrderTrackingMiscellaneousEvent(
    provider: OrderTrackingAnalytics.Provider,
    pageName: String,
    level3: String = "",
    miscellaneousName: String = "",
    miscellaneousType: String = "",
    interactionName: String = "",
) : PageEvent(
    pageName = pageName,
    pageNameFull = listOfNotNull(
        provider.appName,
        provider.pageLevel1,
        provider.pageLevel2,
        level3.takeIf { it.isNotBlank() },
        pageName,
    ).joinToString(":"),
    level1 = provider.pageLevel1,
    level2 = provider.pageLevel2,
    level3 = level3,
    otherAttributes = miscellaneousMap(miscellaneousName, miscellaneousType, interactionName),
)

/**
 * Returns null when name, type and interaction name are all blank. Otherwise it returns the filled
 * map, which is empty when only the type is set.
 */
private fun miscellaneousMap(
    miscellaneousName: String,
    miscellaneousType: String,
    interactionName: String,
): Map<String, String>? = mutableMapOf<String, String>().apply {
    // The type is stored only alongside a non-empty name, and may be empty text.
    if (miscellaneousName.isNotEmpty()) {
        put("miscellaneous.name", miscellaneousName)
        put("miscellaneous.type", miscellaneousType)
        put("events.miscellaneous", "true")
    }
    // Interaction keys always set the type to "Show".
    if (interactionName.isNotEmpty()) {
        put("events.interaction", "true")
        put("interaction.type", "Show")
        put("interaction.name", interactionName)
    }
}.takeIf { miscellaneousName.isNotBlank() || miscellaneousType.isNotBlank() || interactionName.isNotBlank() }
