/*
 * Shows a postal-code entry field that keeps its own text state and cleans each edit before
 * passing it to onValueChange. The stored value never contains the space;
 * PostalCodeVisualTransformation adds it on screen only. The TextFieldConfig supplies the colors,
 * border, label, placeholder, trailing icon and enabled state.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import rogers.platform.common.extensions.removeEmptySpace
import rogers.platform.feature.designsystem.enums.getValue
import rogers.platform.feature.designsystem.extension.id
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.getDimen

/**
 * When trailingClick is set, the trailing icon becomes clickable. onValueChange receives the
 * cleaned value, not the raw keyboard input.
 */
@Composable
fun PostalCodeTextField(
    config: TextFieldConfig,
    trailingClick: (() -> Unit)? = null,
    onValueChange: (String) -> Unit,
) {
    // The state is remembered without a key, so config.text is read only on first composition;
    // later changes to config.text do not reset the field. The initial text passes through
    // removeEmptySpace before it is shown.
    val state = remember { mutableStateOf(config.text.removeEmptySpace()) }

    // Each edit is upper-cased first, then the filter drops anything that is not a letter or
    // digit, and take(6) cuts everything after six characters. For example, typing "m5v 2t6"
    // stores "M5V2T6". The container and indicator colors are all transparent, so the visible
    // background and outline come only from the background and border modifiers chained below.
    TextField(
        value = state.value,
        // Keep only upper-case letters and digits, at most 6 of them
        onValueChange = { input ->
            state.value = input.uppercase().filter { it.isLetterOrDigit() }.take(6)
            onValueChange(state.value)
        },
        readOnly = config.readOnly,
        enabled = config.enabled,
        singleLine = config.maxLines == 1,
        maxLines = config.maxLines,
        minLines = config.minLines,
        shape = RoundedCornerShape(0.dp),
        textStyle = config.textStyle,
        keyboardOptions = KeyboardOptions.Default.copy(capitalization = KeyboardCapitalization.Characters),
        label = config.labelConfig?.let { labelConfig -> { GenericTextView(labelConfig) } },
        placeholder = config.placeholderConfig?.let { placeholderConfig -> { GenericTextView(placeholderConfig) } },
        trailingIcon = config.trailingIcon?.let { imageRes ->
            {
                // The icon has an empty content description and is sized by the dp20 dimension. A
                // clickable modifier is chained only when trailingClick is non-null; otherwise an
                // empty Modifier is chained, which leaves the icon unchanged.
                GenericImageView(
                    imageRes,
                    "",
                    modifier = Modifier
                        .size(getDimen().dp20)
                        .then(
                            trailingClick?.let { clickListener ->
                                Modifier.clickable {
                                    // Runs only the caller's handler; the field's text is left as
                                    // it is.
                                    clickListener()
                                }
                            } ?: run { Modifier }),
                )
            }
        },
        visualTransformation = PostalCodeVisualTransformation(), // Apply formatting
        colors = TextFieldDefaults.colors(
            focusedTextColor = config.color,
            unfocusedTextColor = config.color,
            disabledTextColor = config.color,
            focusedContainerColor = ThemeManager.theme.colors.transparent,
            unfocusedContainerColor = ThemeManager.theme.colors.transparent,
            disabledContainerColor = ThemeManager.theme.colors.transparent,
            focusedIndicatorColor = ThemeManager.theme.colors.transparent,
            unfocusedIndicatorColor = ThemeManager.theme.colors.transparent,
            disabledIndicatorColor = ThemeManager.theme.colors.transparent,
        ),
        modifier = config.modifier
            .then(
                if (config.border) Modifier.border(
                    getDimen().dp1,
                    config.borderColor,
                    config.cornerShape,
                ) else Modifier,
            )
            .background(
                if (config.enabled) config.containerColor else ThemeManager.theme.colors.background,
                config.cornerShape,
            )
            .fillMaxWidth()
            .id(config.accessIdentifier.getValue()),
    )
}

/**
 * Preview with empty text, a label, a placeholder and a white container; the empty onValueChange
 * discards each edit, though the field still updates its own remembered state.
 */
@Composable
@Preview
fun PreviewPostalCodeTextField() {
    PostalCodeTextField(
        config =  TextFieldConfig(
            text = "",
            textStyle = ThemeManager.theme.typography.labelSmallSemiBold,
            labelConfig = TextViewConfig(
                text = "Enter",
                color = ThemeManager.theme.colors.blackColor,
                style = TextViewStyle.labelExtraSmall,
            ),
            placeholderConfig = TextViewConfig(
                text = "Enter you name",
                color = ThemeManager.theme.colors.blackColor,
                style = TextViewStyle.labelMedium,
            ),
            containerColor = ThemeManager.theme.colors.whiteColor,
            enabled = true,
        ),
        onValueChange = {},
    )
}
