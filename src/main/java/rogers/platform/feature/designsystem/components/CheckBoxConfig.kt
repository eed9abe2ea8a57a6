/*
 * Groups what a checkbox with a text label needs (checked state, change callback, layout, colors,
 * label config and accessibility identifier) and holds no drawing logic itself.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.material3.CheckboxColors
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import rogers.platform.feature.designsystem.enums.GenericAccessibilityIdentifiers
import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier

/**
 * Only onCheckedChange and textViewConfig lack defaults, so every caller must pass both, though
 * onCheckedChange may still be null.
 */
data class CheckBoxConfig(
    val checked: Boolean = false,
    val onCheckedChange: ((Boolean) -> Unit)?,
    val modifier: Modifier = Modifier,
    val alignment: Alignment.Vertical = Alignment.CenterVertically,
    val colors: CheckboxColors? = null,
    val textViewConfig: TextViewConfig,
    val accessIdentifier: IAccessibilityIdentifier = GenericAccessibilityIdentifiers.CHECKBOX_ID
)
