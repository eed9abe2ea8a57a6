/*
 * Builds a notification event on the usage overview page. The caller gives levels 2 and 3, and the
 * full page name is made from app name, level 1 and overview page name.
 */
package rogers.platform.feature.usage.analytics.events

import rogers.platform.analytics.events.NotificationEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics.Provider

/**
 * All notification fields default to empty. When all five are blank, no attributes map is sent.
 * Otherwise all five keys are sent, blank ones included, so a single non-blank type still sends
 * empty strings under the other four keys.
 */
class UsageNotificationEvent internal constructor(
    provider: Provider,
    level2: String = "",
    level3: String = "",
    notificationType: String = "",
    notificationName: String = "",
    notificationId: String = "",
    notificationMessage: String = "",
    notificationPosition: String = "",
) : NotificationEvent(
    pageName = provider.usage.usageOverviewPageName,
    pageNameFull = listOfNotNull(provider.appName, provider.pageLevel1, provider.usage.usageOverviewPageName).joinToString(":"),
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = level2,
    pageLevel3 = level3,
    attributes = if (notificationType.isBlank() &&
        notificationName.isBlank() &&
        notificationId.isBlank() &&
        notificationMessage.isBlank() &&
        notificationPosition.isBlank()
    ) null else mutableMapOf(
        "notification.type" to notificationType,
        "notification.name" to notificationName,
        "notification.id" to notificationId,
        "notification.message" to notificationMessage,
        "notification.position" to notificationPosition,
    ),
)
