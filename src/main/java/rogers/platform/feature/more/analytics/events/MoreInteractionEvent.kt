/*
 * Builds a plain interaction event for the More feature. Its page path and levels come from the
 * provider and the optional pageLevel2 and pageLevel3.
 */
package rogers.platform.feature.more.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.more.analytics.providers.MoreAnalytics

/**
 * Unless pageName is given, it falls back to provider.morePageName. The path is built the same way
 * as in LogoutEvent, with null levels skipped before the colon join.
 */
open class MoreInteractionEvent(
    provider: MoreAnalytics.Provider,
    interactionName: String,
    interactionType: String,
    pageName: String = provider.morePageName,
    pageLevel2: String? = null,
    pageLevel3: String? = null
) : InteractionEvent(
    pageName,
    listOfNotNull(provider.appName, provider.pageLevel1, pageLevel2, pageLevel3, pageName)
        .joinToString(":"),
    interactionName = interactionName,
    interactionType = interactionType,
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = pageLevel2.orEmpty(),
    pageLevel3 = pageLevel3.orEmpty()
)
