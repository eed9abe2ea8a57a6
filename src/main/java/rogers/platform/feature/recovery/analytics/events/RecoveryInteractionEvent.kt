/*
 * Builds an interaction event whose full page name joins the provider's app name, first level,
 * optional second level and page name with colons.
 */
package rogers.platform.feature.recovery.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.recovery.analytics.providers.RecoveryAnalytics

/**
 * A null pageLevel2 is left out of the full name and sent as an empty pageLevel2, so app, rec,
 * null and Login give app:rec:Login.
 */
class RecoveryInteractionEvent(
    provider: RecoveryAnalytics.Provider,
    pageName: String,
    interactionName: String,
    interactionType: String,
    pageLevel2: String?
) : InteractionEvent(
    pageName = pageName,
    pageNameFull = listOfNotNull(
        provider.appName,
        provider.pageLevel1,
        pageLevel2,
        pageName
    ).joinToString(":"),
    interactionName = interactionName,
    interactionType = interactionType,
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = pageLevel2 ?: ""
)
