package rogers.platform.feature.usage.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics.Provider

/**
 * Always tied to the usage overview page; pageLevel2 is reported but never joined into
 * pageNameFull, which is appName:pageLevel1:overview page name.
 */
class UsageInteractionEvent internal constructor(
    provider: Provider,
    interactionName: String,
    interactionType: String,
    pageLevel2: String = "",
) : InteractionEvent(
    provider.usage.usageOverviewPageName,
    listOfNotNull(provider.appName, provider.pageLevel1, provider.usage.usageOverviewPageName).joinToString(":"),
    interactionName = interactionName,
    interactionType = interactionType,
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = pageLevel2,
    signedIn = true,
)
