/*
 * Holds page-view analytics values for the my appointments overview with an alert notification;
 * the two entries differ only in notificationName, while message and position stay "[na]".
 */
package rogers.platform.feature.support.common.analytics.events.enums

enum class MyAppointmentPageViewEnum(
    val pageName: String = "my appointments",
    val pageLevel1: String = "support",
    val pageLevel2: String = "overview",
    val pageView: Boolean = true,
    val notificationType: String = "alert",
    val notificationName: String = "",
    val notificationMessage: String = "[na]",
    val notificationPosition: String = "[na]"
) {
    UPCOMING_APPOINTMENT(notificationName = "upcoming appointments"),
    NO_UPCOMING_APPOINTMENT(notificationName = "no upcoming appointments"),
}
