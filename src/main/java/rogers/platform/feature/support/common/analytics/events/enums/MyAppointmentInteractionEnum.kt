/*
 * Holds fixed interaction analytics labels for the my appointments overview; every field except
 * interactionName has a default, and the single entry also overrides interactionType.
 */
package rogers.platform.feature.support.common.analytics.events.enums

enum class MyAppointmentInteractionEnum(
    val pageName: String = "my appointments",
    val pageLevel1: String = "support",
    val pageLevel2: String = "overview",
    val interactionName: String,
    val interactionType: String = "Tap",
) {
    MODIFY_OR_CANCEL_APPOINTMENTS(
        interactionName = "upcoming appointments - modify|cancel",
        interactionType = "Browser"
    )
}
