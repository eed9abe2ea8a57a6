package rogers.platform.feature.designsystem.components.componentstate

import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier

/**
 * Data class to represent different type of Button UI States
 */
data class ButtonUIState(
    /** label content of button as string */
    val label: String,
    /** optional action text of the button */
    val actionText: String? = null,
    /** accessibility identifiers of button */
    val accessibilityIdentifiers: IAccessibilityIdentifier? = null
)
