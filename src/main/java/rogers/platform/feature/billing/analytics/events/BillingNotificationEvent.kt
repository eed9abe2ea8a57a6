package rogers.platform.feature.billing.analytics.events

import rogers.platform.analytics.events.NotificationEvent
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics

/**
 * Route Analytics provider for notification event.
 *
 * @param provider page provider.
 * @param pageName page name.
 * @param level2 second level.
 * @param level3 third level.
 * @param notificationType type of notification.
 * @param notificationName name of notification.
 * @param notificationId id of notification.
 * @param notificationMessage message of notification.
 * @param notificationPosition position of notification.
 */
class BillingNotificationEvent(
    provider: BillingAnalytics.Provider,
    pageName: String,
    level2: String = "",
    level3: String = "",
    notificationType: String = "",
    notificationName: String = "",
    notificationId: String = "",
    notificationMessage: String = "",
    notificationPosition: String = "",
) : NotificationEvent(
    pageName = pageName,
    pageNameFull = listOfNotNull(
        provider.appName,
        provider.pageLevel1,
        level2.ifBlank { null },
        level3.ifBlank { null },
        pageName,
    ).joinToString(separator = ":"),
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = level2,
    pageLevel3 = level3,
    attributes = if (
        notificationType.isBlank() &&
        notificationName.isBlank() &&
        notificationId.isBlank() &&
        notificationMessage.isBlank() &&
        notificationPosition.isBlank()
    ) {
        /**
         * appData is null, not a map of empty strings, only when all five notification fields are
         * blank. Whitespace-only values count as blank here.
         */
        null
    } else {
        // One non-blank field is enough to send all five keys. The remaining fields go out as
        // their empty or whitespace values.
        mapOf(
            "notification.type" to notificationType,
            "notification.name" to notificationName,
            "notification.id" to notificationId,
            "notification.message" to notificationMessage,
            "notification.position" to notificationPosition
        )
    }
)
