/*
 * Renders a themed checkbox beside a two-line label: a bold title above a smaller gray
 * description, both top-aligned with the box. The checked state is not held here. The caller
 * passes isChecked and gets each toggle through onCheckedChange, so the box changes only when the
 * caller updates its own state and recomposes. Colors are read from ThemeManager.theme on each
 * composition.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen

@Composable
fun CustomCheckBox(
    titleText: String, text: String, isChecked: Boolean, onCheckedChange: (Boolean) -> Unit
) {

    val colors = ThemeManager.theme.colors

    Row(
        modifier = Modifier.padding(dimen.dp12),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {

        // The Checkbox below uses Material's default enabled state, so only the checked, unchecked
        // and checkmark colors appear.
        val colorScheme = CheckboxDefaults.colors(
            checkedColor = colors.blackColor,
            uncheckedColor = colors.darkGray,
            checkmarkColor = colors.whiteColor,
            disabledCheckedColor = colors.lightGray,
            disabledUncheckedColor = colors.darkGray,
            disabledIndeterminateColor = colors.lightGray
        )

        Checkbox(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
            colors = colorScheme
        )

        Column(
            horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top
        ) {
            // This 4dp gap moves the title down from the row's top edge, where the checkbox also
            // starts.
            GenericSpacer(vertical = dimen.dp4)
            GenericTextView(
                TextViewConfig(
                    text = titleText,
                    color = colors.blackColor,
                    style = TextViewStyle.labelMediumBold
                )
            )
            GenericSpacer(vertical = dimen.dp4)
            GenericTextView(
                TextViewConfig(
                    text = text,
                    color = colors.ironSideGrayColor,
                    style = TextViewStyle.labelSmall
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CustomCheckBoxPreview() {
    // The callback does nothing, so the preview always shows an unchecked box, even after a tap.
    CustomCheckBox("Test CheckBox", "Test Description", false, {})
}
