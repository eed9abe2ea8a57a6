/*
 * Shows a Material 3 checkbox followed by its text label in one row, driven by a CheckBoxConfig.
 * The checked state and change callback both come from the config, so the caller owns the state
 * and must pass a new config to redraw a toggle.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.extension.id
import rogers.platform.feature.designsystem.theme.dimen

@Composable
public fun GenericCheckBox(
    config: CheckBoxConfig,
) {
    Row(verticalAlignment = config.alignment) {
        // The caller's modifier comes first. Top alignment and the accessibility id are then
        // added, so the box stays at the row's top even when config.alignment centres the label.
        val updatedModifier = config.modifier
            .then(
                Modifier
                    .align(Alignment.Top)
                    .id(config.accessIdentifier.value)
            )
        Checkbox(
            checked = config.checked,
            onCheckedChange = config.onCheckedChange,
            modifier = updatedModifier,
            colors = config.colors ?: CheckboxDefaults.colors(),
        )
        GenericTextView(config = config.textViewConfig)
    }
}

@Composable
@Preview
internal fun PreviewGenericCheckBox() {
    // The callback ignores the new value, so the preview box never changes state when tapped.
    GenericCheckBox(
        config = CheckBoxConfig(
            onCheckedChange = { },
            modifier = Modifier.size(dimen.dp24),
            textViewConfig = TextViewConfig(
                text = "Checkbox",
                style = TextViewStyle.labelExtraSmall
            ),
        ),
    )
}
