package rogers.platform.feature.designsystem.components

import rogers.platform.feature.designsystem.enums.GenericAccessibilityIdentifiers
import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier

/**
 * Configuration data class for a dropdown menu.
 *
 * @property label The text label of the dropdown.
 * @property enabled Whether the dropdown is interactive.
 * @property initialOption The option to be initially selected.
 * @property options A list of string pairs representing the menu items.
 * @property accessIdentifier The accessibility identifier for the dropdown component.
 */
data class DropDownMenuConfig(
    val label: String,
    val enabled: Boolean = true,
    val initialOption: String = "",
    val options: List<Pair<String, String>>,
    val accessIdentifier: IAccessibilityIdentifier = GenericAccessibilityIdentifiers.DROPDOWN
)
