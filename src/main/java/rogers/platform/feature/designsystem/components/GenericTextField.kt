/*
 * Draws a themed Material 3 text field whose look and behaviour all come from one TextFieldConfig,
 * then shows an optional warning row under it. The caller's modifier is extended with an optional
 * border, a background chosen by the enabled flag, and full width, and that one modifier is given
 * to the inner TextField. The field is controlled: it shows config.text and reports each edit only
 * through onValueChange. Colours and sizes come from ThemeManager and dimen.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.lanvotro.instrument.lanvoTroEncrypt
import com.lanvotro.instrument.lanvoTroMask

import rogers.platform.feature.designsystem.enums.GenericAccessibilityIdentifiers
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.designsystem.enums.getValue
import rogers.platform.feature.designsystem.extension.id
import rogers.platform.feature.designsystem.helpers.ContentDescription
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.view.R


/**
 * The caller must store the string passed to onValueChange and send it back in a new config;
 * otherwise the field keeps showing the old text. When trailingClick is null, the trailing icon is
 * drawn but cannot be clicked.
 */
@Composable
fun GenericTextField(
    config: TextFieldConfig,
    trailingClick: (() -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    val themeManager = ThemeManager
    val colorScheme = themeManager.theme.colors
    // The border and the background both use config.cornerShape, so the outline and the fill
    // follow the same rounded edge. The field's own shape is 0dp further down, so any rounding
    // comes only from this modifier.
    val baseModifier = config.modifier
        .then(
            when {
                config.border -> {
                    Modifier.border(
                        dimen.dp1,
                        config.borderColor,
                        config.cornerShape
                    )
                }

                else -> {
                    Modifier
                }
            }
        ).then(
            when {
                // When the field is enabled, config.containerColor is used. When it is disabled,
                // that colour is ignored and the theme background is used instead. For example,
                // the preview sets whiteColor with enabled = true, so it fills white.
                config.enabled -> {
                    Modifier
                        .background(config.containerColor, config.cornerShape)
                }

                else -> {
                    Modifier
                        .background(themeManager.theme.colors.background, config.cornerShape)
                }
            }
        ).fillMaxWidth()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (config.encryptQuantum) baseModifier.lanvoTroEncrypt()
        if (config.maskQuantum) baseModifier.lanvoTroMask()

        // All container and indicator colours are transparent, so the background from baseModifier
        // shows through and no underline is drawn. The field is single-line only when maxLines is
        // exactly 1. For example, maxLines = 3 with minLines = 2 gives a multi-line field at least
        // two lines tall.
        TextField(
            value = config.text,
            onValueChange = { result -> onValueChange(result) },
            modifier = baseModifier.id(config.accessIdentifier.getValue()),
            singleLine = config.maxLines == 1,
            maxLines = config.maxLines,
            minLines = config.minLines,
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = config.capitalization,
                keyboardType = config.keyboardType
            ),
            trailingIcon = {
                when {
                    // The trailingIcon slot lambda is always passed, but it draws nothing when
                    // config.trailingIcon is null. Otherwise it draws a 20dp image.
                    config.trailingIcon != null -> {
                        GenericImageView(
                            config.trailingIcon,
                            ContentDescription.IMAGE_CARD.value,
                            Modifier
                                .size(dimen.dp20)
                                .then(
                                    when {
                                        // The click handler is attached only when one is supplied,
                                        // so a null trailingClick gives no click target.
                                        trailingClick != null ->
                                            Modifier.clickable(onClick = trailingClick)
                                        else ->
                                            Modifier
                                    }
                                ),
                            accessIdentifier = config.accessIdentifier.append(
                                GenericAccessibilityIdentifiers.TRAILING_ICON.getValue()
                            )
                        )
                    }
                }
            },
            label = when {
                // Passing null rather than an empty lambda lets TextField leave out the label slot
                // entirely.
                config.labelConfig != null -> {
                    {
                        GenericTextView(config.labelConfig)
                    }
                }
                else -> {
                    null
                }
            },
            placeholder = when {
                // The same null-or-lambda choice is made for the placeholder, which TextField
                // shows only while the text is empty.
                config.placeholderConfig != null -> {
                    {
                        GenericTextView(config.placeholderConfig)
                    }
                }
                else -> {
                    null
                }
            },
            textStyle = config.textStyle,
            enabled = config.enabled,
            readOnly = config.readOnly,
            shape = RoundedCornerShape(dimen.dp0),
            colors = TextFieldDefaults.colors(
                focusedTextColor = config.color,
                disabledTextColor = config.color,
                unfocusedTextColor = config.color,
                focusedContainerColor = colorScheme.transparent,
                unfocusedContainerColor = colorScheme.transparent,
                disabledContainerColor = colorScheme.transparent,
                focusedIndicatorColor = colorScheme.transparent,
                unfocusedIndicatorColor = colorScheme.transparent,
                disabledIndicatorColor = colorScheme.transparent,
            )
        )
        // An empty warningMessage hides the whole row, including the 8dp spacer. Any non-empty
        // text shows a 16dp error icon next to the message, both in the same theme red.
        if (config.warningMessage.isNotEmpty()) {
            GenericSpacer(vertical = dimen.dp8)
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimen.dp8),
                verticalAlignment = Alignment.CenterVertically
            ) {
                GenericImageView(
                    R.drawable.ic_error_red,
                    ContentDescription.IMAGE_ERROR.value,
                    Modifier.size(dimen.dp16),
                    tintColor = themeManager.theme.colors.redDA291CColor
                )
                GenericTextView(
                    TextViewConfig(
                        text = config.warningMessage,
                        color = themeManager.theme.colors.redDA291CColor,
                        style = TextViewStyle.labelExtraSmall
                    )
                )
            }
        }
    }
}

/**
 * Preview for Generic Text Field
 */
@Composable
@Preview
internal fun PreviewGenericTextField() {
    // The preview starts with empty text and a no-op onValueChange, so the placeholder stays
    // visible and typing never changes what is shown.
    val themeManager = ThemeManager
    GenericTextField(
        config = TextFieldConfig(
            text = "",
            containerColor = themeManager.theme.colors.whiteColor,
            enabled = true,
            labelConfig = TextViewConfig(
                text = "Enter",
                color = themeManager.theme.colors.blackColor,
                style = TextViewStyle.labelExtraSmall
            ),
            placeholderConfig = TextViewConfig(
                text = "Enter you name",
                color = themeManager.theme.colors.blackColor,
                style = TextViewStyle.labelMedium
            ),
            textStyle = themeManager.theme.typography.labelSmallSemiBold
        ),
        onValueChange = {
        }
    )
}
