/*
 * Renders a row with a left column holding a title and optional helper text, and an optional value
 * text on the right. Colours, styles and layout come from a single GenericRowTitleValueConfig, and
 * GenericSpacer separates the title from the helper text.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.dimen

@Composable
fun GenericRowTitleValue(config: GenericRowTitleValueConfig) {
    // Destructuring follows the constructor order of GenericRowTitleValueConfig, so reordering its
    // fields would silently swap values here. The underscore skips overflow, and needWeight is
    // read straight from config.
    val (title, helperText, value, modifier, color, helperTextColor, textAlign, _, style, valueTextStyle, verticalAlignment, horizontalArrangement, accessIdentifier) = config
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
    ) {
        // As the only weighted child in the Row, this column gets all the width left after the
        // value text is measured at its natural size. Long titles and helper text therefore wrap
        // rather than pushing the value out.
        Column(
            modifier = if (config.needWeight ) Modifier.weight(0.7f) else Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // title:
            GenericTextView(
                TextViewConfig(
                    text = title,
                    color = color,
                    textAlign = textAlign,
                    style = style
                )
            )
            if (helperText.isNotEmpty()) {
                GenericSpacer(vertical = defaultSpacings.extraSmall)
                // Helper text needs both a non-empty string and a colour. With a null
                // helperTextColor, the spacer is still added but no text follows it.
                if (helperTextColor != null) {
                    GenericTextView(
                        TextViewConfig(
                            text = helperText,
                            color = helperTextColor,
                            style = TextViewStyle.labelMedium,
                            accessIdentifier = accessIdentifier,
                        )
                    )
                }
            }
        }

        // value:
        if (value.isNotEmpty() && valueTextStyle != null) {
            // The value is drawn only when both value and valueTextStyle are set. It reuses the
            // title colour and the same accessIdentifier as the helper text.
            GenericTextView(
                TextViewConfig(
                    text = value,
                    modifier = Modifier.padding(horizontal = dimen.dp8),
                    color = color,
                    style = valueTextStyle,
                    accessIdentifier = accessIdentifier,
                )
            )
        }
    }
}
@Preview (showBackground = true)
@Composable
fun GenericRowTitleValuePreview(){
    // Long helper text with needWeight set shows how the text wraps beside the value.
    GenericRowTitleValue(
        GenericRowTitleValueConfig(
            title = "Account Number",
            helperText = "Used for billing reference very ong text to test 2 lines or more text",
            value = "-123.99$",
            color = Color.Black,
            helperTextColor = Color.Gray,
            style = TextViewStyle.labelMediumBold,
            valueTextStyle = TextViewStyle.labelMedium,
            horizontalArrangement = Arrangement.SpaceBetween,
            needWeight = true
        )
    )

}
