package rogers.platform.feature.internet.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.internet.analytics.providers.InternetUsageAnalytics

/**
 * The full page name is appName, pageLevel1 and pageName with the interaction name appended; pageLevel2
 * is required.
 */
class InternetInteractionEvent(
    provider: InternetUsageAnalytics.Provider,
    pageName: String,
    pageLevel2: String,
    interactionName: String,
    interactionType: String,
): InteractionEvent(
    pageName = pageName,
    pageNameFull = listOfNotNull(provider.appName, provider.pageLevel1, pageName, interactionName).joinToString(":"),
    interactionName = interactionName,
    interactionType = interactionType,
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = pageLevel2
)
