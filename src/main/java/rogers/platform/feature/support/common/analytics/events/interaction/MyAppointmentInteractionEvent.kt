/*
 * Builds an interaction analytics event for an appointment screen. The enum entry supplies the
 * page name, the first two page levels and the interaction name and type, while the caller may add
 * levels three and four. The second positional argument is a colon-joined path that starts with
 * the provider's app name and ends with the page name.
 */
package rogers.platform.feature.support.common.analytics.events.interaction

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.support.common.analytics.events.enums.MyAppointmentInteractionEnum
import rogers.platform.feature.support.presentation.provider.SupportAnalytics

/**
 * The page levels are passed on unfiltered, so blank ones still reach the event. In the path, app
 * "A", levels "support", "", "x", "" and page "home" give "A:support:x:home". The interaction type
 * is lowercased.
 */
class MyAppointmentInteractionEvent(
    provider: SupportAnalytics.Provider,
    pageLevel3 : String = "",
    pageLevel4 : String = "",
    myAppointmentInteractionEnum: MyAppointmentInteractionEnum
) : InteractionEvent(
    pageName = myAppointmentInteractionEnum.pageName,
    // Blank page levels are left out of the joined page name
    listOfNotNull(
        provider.appName,
        myAppointmentInteractionEnum.pageLevel1.takeIf { it.isNotBlank() },
        myAppointmentInteractionEnum.pageLevel2.takeIf { it.isNotBlank() },
        pageLevel3.takeIf { it.isNotBlank() },
        pageLevel4.takeIf { it.isNotBlank() },
        myAppointmentInteractionEnum.pageName
    ).joinToString(separator = ":"),
    interactionName = myAppointmentInteractionEnum.interactionName,
    interactionType = myAppointmentInteractionEnum.interactionType.lowercase(),
    pageLevel1 = myAppointmentInteractionEnum.pageLevel1,
    pageLevel2 = myAppointmentInteractionEnum.pageLevel2,
    pageLevel3 = pageLevel3,
    pageLevel4 = pageLevel4
)
