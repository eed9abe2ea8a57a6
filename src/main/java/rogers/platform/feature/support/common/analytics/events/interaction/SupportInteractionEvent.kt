/*
 * Builds an interaction event whose page path comes from the provider's app name, page level and
 * page name rather than from the pageLevel1 argument. A non-blank pageLevel2 is appended to that
 * path.
 */
package rogers.platform.feature.support.common.analytics.events.interaction

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.support.presentation.provider.SupportAnalytics

class SupportInteractionEvent(
    provider: SupportAnalytics.Provider,
    pageName: String,
    interactionName: String,
    interactionType: String,
    pageLevel1: String,
    pageLevel2: String? = null
) : InteractionEvent(
    pageName = pageName,
    listOfNotNull(
        provider.appName,
        provider.pageLevel1,
        provider.pageName,
        pageLevel2?.takeIf { it.isNotBlank() },
    ).joinToString(separator = ":"),
    interactionName = interactionName,
    interactionType = interactionType,
    pageLevel1 = pageLevel1,
    // A non-empty pageLevel2 is reported as the provider's page name
    pageLevel2 = pageLevel2?.takeIf { it.isNotEmpty() }?.let {
        // A null or empty pageLevel2 becomes "". A blank but non-empty value such as " " is still
        // swapped for the provider's page name, though it is left out of the path.
        provider.pageName
    } ?: pageLevel2.orEmpty())
