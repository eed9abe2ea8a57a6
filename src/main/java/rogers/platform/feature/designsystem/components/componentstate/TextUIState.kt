package rogers.platform.feature.designsystem.components.componentstate

import rogers.platform.feature.designsystem.components.Bold
import rogers.platform.feature.designsystem.components.TextViewStyle
import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier

/**
 * Data class to represent different type of TextView UI States
 */
data class TextUIState(
    /** text content of textView as string */
    val text: String,
    /** accessibility identifiers of the textView */
    val accessibilityIdentifiers: IAccessibilityIdentifier? = null,
    /** content which needed to be displayed in bold in the textView */
    val boldText: Bold? = null,
    /** textStyle of textview */
    val style: TextViewStyle? = null
)
