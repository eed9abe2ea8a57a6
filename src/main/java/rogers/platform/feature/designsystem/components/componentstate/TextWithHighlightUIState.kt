package rogers.platform.feature.designsystem.components.componentstate

import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier

/**
 * Data class for holding the Name with Highlight text UI State properties like name(text),
 * highlight text and accessibility identifiers
 *
 */
data class TextWithHighlightUIState(
    val text: String,
    val highlightText: String,
    val accessibilityIdentifiers: IAccessibilityIdentifier? = null
)
