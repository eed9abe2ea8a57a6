/*
 * Builds a notification event on the plan page, with the full name made from the app name, first
 * level and plan page name, while levels two and three are passed through as given.
 */
package rogers.platform.feature.usage.analytics.events

import rogers.platform.analytics.events.NotificationEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics.Provider

class PlanNotificationEvent(
    provider: Provider,
    level2: String = "",
    level3: String = "",
    notificationType: String = "",
    notificationName: String = "",
    notificationId: String = "",
    notificationMessage: String = "",
    notificationPosition: String = ""
) : NotificationEvent(
    pageName = provider.plan.planPageName,
    pageNameFull = listOfNotNull(
        provider.appName,
        provider.pageLevel1,
        provider.plan.planPageName,
    ).joinToString(":"),
    pageLevel1 = provider.pageLevel1, pageLevel2 = level2, pageLevel3 = level3,
    attributes = if (
        notificationType.isBlank() && notificationName.isBlank() && notificationId.isBlank() &&
        notificationMessage.isBlank() && notificationPosition.isBlank()
    ) {
        /**
         * When all five notification fields are blank, no attribute map is sent at all.
         */
        null
    } else {
        // If any one field is non-blank, all five keys are sent, and blank ones keep the values
        // they were given.
        linkedMapOf(
            "notification.type" to notificationType,
            "notification.name" to notificationName,
            "notification.id" to notificationId,
            "notification.message" to notificationMessage,
            "notification.position" to notificationPosition
        )
    }
)
