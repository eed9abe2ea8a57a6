/*
 * Holds fixed analytics values for a converged internet notification. Each constant must give the
 * page, type and name. The ID and position fall back to "[na]" when not given, as they do for the
 * bottom sheet.
 */
package com.prilano.platform.feature.convergedinternet.analytics.enums

enum class ConvergedInternetNotificationEnum(
    val pageName: String,
    val notificationType: String,
    val notificationName: String,
    val notificationId: String = "[na]",
    val level1: String = "",
    val level2: String = "",
    val notificationPosition: String = "[na]",
) {
    CONVERGED_INTERNET_BOTTOM_SHEET(
        pageName = "rogers converged internet bottom sheet",
        notificationType = "non-banner",
        notificationName = "rogers converged internet bottom sheet",
        level1 = "wireless",
        level2 = "usage"
    )
}
