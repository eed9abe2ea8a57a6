package rogers.platform.feature.internet.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.internet.analytics.providers.InternetUsageAnalytics

/**
 * pageTag holds only appName, pageLevel1 and pageName, and pageLevel2 is required. Adding the
 * interaction name is left to InteractionEvent through appendInteractionNameToPageTag.
 */
class InternetInteractionEvent(
    provider: InternetUsageAnalytics.Provider,
    pageName: String,
    pageLevel2: String,
    interactionName: String,
    interactionType: String,
): InteractionEvent(
    pageName = pageName,
    pageTag = listOfNotNull(provider.appName, provider.pageLevel1, pageName).joinToString(":"),
    interactionName = interactionName,
    interactionType = interactionType,
    level1 = provider.pageLevel1,
    level2 = pageLevel2,
    appendInteractionNameToPageTag = true
)
