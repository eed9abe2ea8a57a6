/*
 * Draws a Material 3 text button whose label is a GenericTextView, copying each text field of a
 * GenericTextButtonConfig into a TextViewConfig.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun GenericTextButton(
    genericTextButtonConfig: GenericTextButtonConfig,
    onClick: () -> Unit
) {
    // The outer modifier applies to the button, while textViewModifier reaches only the label, so
    // each can be set without changing the other.
    TextButton(
        onClick = { onClick() },
        modifier =  genericTextButtonConfig.modifier,
        content = {
            GenericTextView(
                config = TextViewConfig(
                    text = genericTextButtonConfig.text,
                    modifier = genericTextButtonConfig.textViewModifier,
                    color = genericTextButtonConfig.color,
                    textAlign = genericTextButtonConfig.textAlign,
                    overflow = genericTextButtonConfig.overflow,
                    maxLines = genericTextButtonConfig.maxLines,
                    minLines = genericTextButtonConfig.minLines,
                    style = genericTextButtonConfig.style
                )
            )
        }
    )
}
