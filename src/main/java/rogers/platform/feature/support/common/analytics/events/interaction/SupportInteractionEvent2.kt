/*
 * Builds an interaction event for the support screens from a support enum entry plus two optional
 * caller-supplied page levels. It follows the same path and field rules as the appointment
 * interaction event.
 */
package rogers.platform.feature.support.common.analytics.events.interaction

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.support.common.analytics.events.enums.SupportInteractionEnum
import rogers.platform.feature.support.presentation.provider.SupportAnalytics

/**
 * The interaction type is lowercased. In the path, app "A", levels "help", "chat", "", "" and page
 * "start" give "A:help:chat:start". The unfiltered levels are still passed to the event fields as
 * they are.
 */
class SupportInteractionEvent2(
    provider: SupportAnalytics.Provider,
    pageLevel3 : String = "",
    pageLevel4 : String = "",
    supportInteractionEnum: SupportInteractionEnum
) : InteractionEvent(
    pageName = supportInteractionEnum.pageName,
    // Blank page levels are left out of the joined page name
    listOfNotNull(
        provider.appName,
        supportInteractionEnum.pageLevel1.takeIf { it.isNotBlank() },
        supportInteractionEnum.pageLevel2.takeIf { it.isNotBlank() },
        pageLevel3.takeIf { it.isNotBlank() },
        pageLevel4.takeIf { it.isNotBlank() },
        supportInteractionEnum.pageName
    ).joinToString(separator = ":"),
    interactionName = supportInteractionEnum.interactionName,
    interactionType = supportInteractionEnum.interactionType.lowercase(),
    pageLevel1 = supportInteractionEnum.pageLevel1,
    pageLevel2 = supportInteractionEnum.pageLevel2,
    pageLevel3 = pageLevel3,
    pageLevel4 = pageLevel4
)
