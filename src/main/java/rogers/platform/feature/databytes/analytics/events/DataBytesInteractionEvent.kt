/*
 * Builds an interaction analytics event whose full page name joins the app name, level 1, the
 * optional level 2 and the page name with colons; a null level 2 is left out of the join and sent
 * as an empty string.
 */
package rogers.platform.feature.databytes.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics

internal class DataBytesInteractionEvent(
    provider: DataBytesAnalytics.Provider,
    pageName: String,
    interactionName: String,
    interactionType: String,
    pageLevel1: String,
    pageLevel2: String? = null,
) : InteractionEvent(
    interactionName = interactionName,
    interactionType = interactionType,
    pageName = pageName,
    pageNameFull = listOfNotNull(
        provider.appName,
        pageLevel1,
        pageLevel2,
        pageName
    )
        .joinToString(":"),
    pageLevel1 = pageLevel1,
    pageLevel2 = pageLevel2.orEmpty(),
)
