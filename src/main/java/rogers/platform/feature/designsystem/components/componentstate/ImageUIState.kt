package rogers.platform.feature.designsystem.components.componentstate

import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier

/**
 * Data class for holding the Image UI State properties like image and
 * accessibility identifiers
 *
 */
data class ImageUIState (
    val image: Any,
    val accessibilityIdentifiers: IAccessibilityIdentifier? = null
)
