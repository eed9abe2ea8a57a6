package rogers.platform.feature.billing.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics

/**
 * Route Analytics provider for billing interaction event.
 *
 * @param provider page provider.
 * @param viewName view name.
 * @param interactionName interaction name.
 * @param interactionType interaction type.
 * @param level2 second level.
 * @param level3 third level.
 */
class BillingInteractionEvent(
    provider: BillingAnalytics.Provider,
    viewName: String,
    interactionName: String,
    interactionType: String,
    level2: String = "",
    level3: String = "",
    pageView: Boolean = false,
    appSource: String = "",
) : InteractionEvent(
    viewName,
    pageNameFull = listOfNotNull(
        provider.appName,
        provider.pageLevel1,
        level2.takeIf { it.isNotBlank() },
        level3.takeIf { it.isNotBlank() },
        viewName,
    ).joinToString(separator = ":"),
    interactionName = interactionName,
    interactionType = interactionType,
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = level2,
    pageLevel3 = level3,
    pageView = pageView,
    attributes = buildMap {
        // An empty appSource leaves appData empty rather than sending an empty "app.source". A
        // whitespace-only value is still sent, because this checks isNotEmpty rather than
        // isNotBlank.
        if (appSource.isNotEmpty()) put("app.source", appSource)
    }
)
