/*
 * Builds a notification analytics event in which the page data and notification fields all come
 * from a ConvergedInternetNotificationEnum, and only the message comes from the caller. Blank
 * levels are left out of the colon-joined full page name but are passed unchanged as pageLevel1
 * and pageLevel2.
 */
package com.prilano.platform.feature.convergedinternet.analytics.events

import com.prilano.platform.feature.convergedinternet.analytics.enums.ConvergedInternetNotificationEnum
import com.prilano.platform.feature.convergedinternet.analytics.provider.ConvergedInternetAnalytics
import rogers.platform.analytics.events.NotificationEvent

class ConvergedInternetNotificationEvent(
    provider: ConvergedInternetAnalytics.Provider,
    convergedInternetNotificationEnum: ConvergedInternetNotificationEnum,
    notificationMessage: String,
) : NotificationEvent(
    pageName = convergedInternetNotificationEnum.pageName,
    pageNameFull = listOf(
        provider.appName,
        convergedInternetNotificationEnum.level1.ifBlank { null },
        convergedInternetNotificationEnum.level2.ifBlank { null },
        convergedInternetNotificationEnum.pageName
    ).filterNotNull().joinToString(":"),
    pageLevel1 = convergedInternetNotificationEnum.level1,
    pageLevel2 = convergedInternetNotificationEnum.level2,
    attributes = if (
        convergedInternetNotificationEnum.notificationType.isBlank() &&
        convergedInternetNotificationEnum.notificationName.isBlank() &&
        convergedInternetNotificationEnum.notificationId.isBlank() &&
        notificationMessage.isBlank() &&
        convergedInternetNotificationEnum.notificationPosition.isBlank()
    )
        null
    else LinkedHashMap<String, String>().apply {
        // This branch runs when at least one of the five values is non-blank, and it then writes
        // all five keys, including blank ones. If all five are blank, the attributes are null
        // instead.
        put("notification.type", convergedInternetNotificationEnum.notificationType)
        put("notification.name", convergedInternetNotificationEnum.notificationName)
        put("notification.id", convergedInternetNotificationEnum.notificationId)
        put("notification.message", notificationMessage)
        put("notification.position", convergedInternetNotificationEnum.notificationPosition)
    }
)
