/*
 * Builds a page-view analytics event for an appointment screen. It reuses the interaction event
 * type with an empty interaction name and type. The enum entry fixes the page levels, the page
 * view and the notification details.
 */
package rogers.platform.feature.support.common.analytics.events.interaction

import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.support.common.analytics.events.enums.MyAppointmentPageViewEnum
import rogers.platform.feature.support.presentation.provider.SupportAnalytics

/**
 * The notification id is sent as a string, so the default of 0 becomes "0". "events.notification"
 * is always "true". The path joins the app name, the non-blank levels and the page name with ":",
 * so "A", "appt", "", "", "" and "list" give "A:appt:list".
 */
class MyAppointmentPageViewEvent(
    provider: SupportAnalytics.Provider,
    pageLevel3: String = "",
    pageLevel4: String = "",
    notificationId: Int = 0,
    myAppointmentPageViewEnum: MyAppointmentPageViewEnum
) : InteractionEvent(
    pageName = myAppointmentPageViewEnum.pageName,
    // Blank page levels are left out of the joined page name
    listOfNotNull(
        provider.appName,
        myAppointmentPageViewEnum.pageLevel1.takeIf { it.isNotBlank() },
        myAppointmentPageViewEnum.pageLevel2.takeIf { it.isNotBlank() },
        pageLevel3.takeIf { it.isNotBlank() },
        pageLevel4.takeIf { it.isNotBlank() },
        myAppointmentPageViewEnum.pageName
    ).joinToString(separator = ":"),
    interactionName = "",
    interactionType = "",
    pageLevel1 = myAppointmentPageViewEnum.pageLevel1,
    pageLevel2 = myAppointmentPageViewEnum.pageLevel2,
    pageLevel3 = pageLevel3,
    pageLevel4 = pageLevel4,
    pageView = myAppointmentPageViewEnum.pageView,
    attributes = mutableMapOf(
        "notification.id" to notificationId.toString(),
        "notification.name" to myAppointmentPageViewEnum.notificationName,
        "notification.type" to myAppointmentPageViewEnum.notificationType,
        "notification.message" to myAppointmentPageViewEnum.notificationMessage,
        "notification.position" to myAppointmentPageViewEnum.notificationPosition,
        "events.notification" to "true"
    )
)
