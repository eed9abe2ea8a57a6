/*
 * Holds interaction analytics labels for the support overview; its one entry sets only
 * interactionName and keeps an empty pageLevel2.
 */
package rogers.platform.feature.support.common.analytics.events.enums

enum class SupportInteractionEnum(
    val pageName: String = "overview",
    val pageLevel1: String = "support",
    val pageLevel2: String = "",
    val interactionName: String,
    val interactionType: String = "Tap",
) {
    ON_CLICK_MY_APPOINTMENTS(interactionName = "support - my appointments")
}
