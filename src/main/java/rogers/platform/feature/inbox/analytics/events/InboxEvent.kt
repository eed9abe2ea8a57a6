/*
 * Builds an inbox interaction analytics event whose full page name joins the app name with the
 * page levels.
 */
package rogers.platform.feature.inbox.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.inbox.analytics.providers.InboxAnalytics

open class InboxEvent(
    provider: InboxAnalytics.Provider,
    pageName: String,
    interactionName: InboxInteractionEnum,
    interactionType: String,
    level1: String,
    level2: String
) : InteractionEvent(
    pageName = pageName,
    pageNameFull = listOfNotNull(
        provider.appName,
        level1,
        level2.ifBlank { null }
    ).joinToString(":"),
    interactionName = interactionName.interactionName,
    interactionType = interactionType,
    pageLevel1 = level1,
    pageLevel2 = level2
)
