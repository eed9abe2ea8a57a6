/*
 * Analytics notifications for the top-up flow. The single banner entry sets page, type and name,
 * and leaves id and position at "[na]" and both levels empty.
 */
package rogers.platform.feature.topup.analytics.enums

enum class TopUpNotificationEnum(
    val pageName: String,
    val notificationType: String,
    val notificationName: String,
    val notificationId: String = "[na]",
    val level1: String = "",
    val level2: String = "",
    val notificationPosition: String = "[na]"
) {
    PPC_BANNER_DISPLAY(
        pageName = "step 1:choose data top-up plan",
        notificationType = "banner",
        notificationName = "ppc data top-up"
    )
}
