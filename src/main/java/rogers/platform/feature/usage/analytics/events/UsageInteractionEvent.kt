/*
 * Builds the signed-in interaction event for the usage overview page, always taking the page name
 * and full page name from the provider's overview page, whatever pageLevel2 is given.
 */
package rogers.platform.feature.usage.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics.Provider

/**
 * pageLevel2 defaults to empty and is sent only as a level, never in the full page name. eventType
 * is sent as the interaction type.
 */
class UsageInteractionEvent internal constructor(
    analyticsProvider: Provider,
    interactionName: String,
    eventType: String,
    pageLevel2: String = "",
) : InteractionEvent(
    analyticsProvider.usage.usageOverviewPageName,
    listOfNotNull(analyticsProvider.appName, analyticsProvider.pageLevel1, analyticsProvider.usage.usageOverviewPageName).joinToString(":"),
    interactionName = interactionName,
    interactionType = eventType,
    pageLevel1 = analyticsProvider.pageLevel1,
    pageLevel2 = pageLevel2,
    signedIn = true,
)
