/*
 * Turns a TopUpNotificationEnum entry and a message into a notification analytics event. Each
 * level comes from the entry when it is not blank, and otherwise from the provider. The full page
 * name joins app name, those levels and the page name by colons. The five notification fields are
 * passed in as attributes.
 */
package rogers.platform.feature.topup.analytics.events

import rogers.platform.analytics.events.NotificationEvent
import rogers.platform.feature.topup.analytics.enums.TopUpNotificationEnum
import rogers.platform.feature.topup.analytics.providers.TopUpAnalytics

class TopUpNotificationEvent(
    provider: TopUpAnalytics.Provider,
    notificationEnum: TopUpNotificationEnum,
    notificationMessage: String
) : NotificationEvent(
    pageName = notificationEnum.pageName,
    pageNameFull = arrayOfNulls<String>(4).also {
        it[0] = provider.appName
        /**
         * For PPC_BANNER_DISPLAY, whose levels are empty, both levels come from the provider.
         */
        it[1] = notificationEnum.level1.takeUnless { it.isBlank() } ?: provider.pageLevel1
        it[2] = notificationEnum.level2.takeUnless { it.isBlank() } ?: provider.pageLevel2
        it[3] = notificationEnum.pageName
    }.filterNotNull().joinToString(":"),
    pageLevel1 = notificationEnum.level1.takeUnless { it.isBlank() } ?: provider.pageLevel1,
    pageLevel2 = notificationEnum.level2.takeUnless { it.isBlank() } ?: provider.pageLevel2,
    attributes = mutableMapOf<String, String>().apply {
        put("notification.type", notificationEnum.notificationType)
        put("notification.name", notificationEnum.notificationName)
        put("notification.id", notificationEnum.notificationId)
        put("notification.message", notificationMessage)
        put("notification.position", notificationEnum.notificationPosition)
    }.takeIf {
        with(notificationEnum) {
            notificationType.isNotBlank() || notificationName.isNotBlank() ||
                notificationId.isNotBlank() || notificationMessage.isNotBlank() ||
                notificationPosition.isNotBlank()
        }
    }
)
