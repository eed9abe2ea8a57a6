/*
 * Draws a labelled single-line text input from layered boxes inside a fixed-height container. A
 * rounded, bordered background box holding the label is aligned to the top. A second box is
 * aligned to the bottom with a higher zIndex and holds the editable TextField and an optional
 * search icon, so the input draws over the background where they overlap. The TextField keeps its
 * own text state, and modifiers chosen by config flags are chained on before the accessibility id
 * is applied. Tapping the icon forwards to the nullable searchClick callback.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lanvotro.instrument.lanvoTroEncrypt
import com.lanvotro.instrument.lanvoTroMask

import rogers.platform.feature.designsystem.R
import rogers.platform.feature.designsystem.enums.GenericAccessibilityIdentifiers
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.designsystem.extension.id
import rogers.platform.feature.designsystem.theme.defaultSpacings
import rogers.platform.feature.designsystem.theme.ThemeManager

/**
 * Reads label, text, enabled, readOnly, showIcon, the two modifier flags and accessIdentifier from
 * config. When searchClick is null the icon still shows if showIcon is true, but tapping it does
 * nothing.
 */
@Composable
fun CustomTextEditField(config: TextEditConfig, searchClick : (() -> Unit)? = null) {
    // Each inner box is 56dp tall inside this 64dp container, so the bottom-aligned input box
    // starts at 64 - 56 = 8dp below the top of the top-aligned background box.
    val modifier = Modifier
        .height(64.dp)
        .fillMaxWidth()

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        val colorsTheme = ThemeManager.theme.colors
        // Enabled fields get the white fill, and disabled ones take the theme background colour,
        // so the two states look different.
        val bc = if (config.enabled) {
            colorsTheme.whiteColor
        } else {
            colorsTheme.background
        }

        // zIndex 1 keeps this background and label beneath the input box, which has zIndex 2,
        // wherever the two overlap.
        Box(
            Modifier
                .height(56.dp)
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .align(Alignment.TopStart)
                .fillMaxWidth()
                .background(bc, shape = RoundedCornerShape(4.dp))
                .border(
                    1.dp,
                    colorsTheme.grayTextInputBgBorder,
                    shape = RoundedCornerShape(4.dp)
                ).zIndex(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The padding insets the label 16dp from the left and 8dp from the top of the bordered
            // box, and 42dp from its right side.
            Column(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 16.dp, top = 8.dp, end = 42.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                ) {
                // label
                GenericTextView(
                    config = TextViewConfig(
                        text = config.label,
                        color = colorsTheme.grayTextInputBgBorder,
                        style = TextViewStyle.labelExtraSmall,
                        accessIdentifier = config.accessIdentifier.append(GenericAccessibilityIdentifiers.LABEL.value),
                    )
                )
                Spacer(modifier = Modifier.height(defaultSpacings.small))
            }
        }

        Box(
            Modifier.height(56.dp).padding(horizontal = 16.dp, vertical = 0.dp).align(Alignment.BottomStart).zIndex(2f),
            contentAlignment = Alignment.TopStart
            ) {
            // Because remember has no key, edits survive recomposition and config.text is read
            // only when this state is first created; a later config with different text does not
            // reset what is shown.
            var text by remember { mutableStateOf(config.text) }
            var textFieldModifier = Modifier.fillMaxWidth().align(Alignment.BottomStart)
            // The optional modifiers are appended in this order, lanvoTroEncrypt then
            // lanvoTroMask, and both come before the id is added in the TextField call. With both
            // flags false the modifier is only full width plus bottom alignment.
            if (config.encryptQuantum) {
                textFieldModifier = textFieldModifier.lanvoTroEncrypt()
            }
            if (config.maskQuantum) {
                textFieldModifier = textFieldModifier.lanvoTroMask()
            }
            // Every container and indicator colour is transparent, so the fill and grey border of
            // the lower box show through and no underline is drawn.
            TextField(
                value = text,
                onValueChange = { text = it },
                modifier = textFieldModifier.id(config.accessIdentifier.value),
                enabled = config.enabled,
                readOnly = config.readOnly,
                textStyle = TextStyle(
                    color = ThemeManager.theme.colors.blackColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 20.sp
                ),
                singleLine = true,
                maxLines = 1,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = ThemeManager.theme.colors.transparent,
                    unfocusedContainerColor = ThemeManager.theme.colors.transparent,
                    disabledContainerColor = ThemeManager.theme.colors.transparent,
                    errorContainerColor = ThemeManager.theme.colors.transparent,
                    focusedIndicatorColor = ThemeManager.theme.colors.transparent,
                    unfocusedIndicatorColor = ThemeManager.theme.colors.transparent,
                    disabledIndicatorColor = ThemeManager.theme.colors.transparent
                )
            )
            if (config.showIcon) {
                // The column is aligned to the centre end over the text field; 8dp of padding on
                // each side of the 24dp icon gives a 40dp-wide touch area.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterEnd)
                        .padding(8.dp, 8.dp, 8.dp, 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Keying on searchClick reuses the same click lambda until a different
                    // callback is passed. The safe call makes a tap a no-op when searchClick is
                    // null, and the trailing Unit fixes the lambda's return type.
                    val onClick = remember(searchClick) { { searchClick?.invoke(); Unit } }
                    GenericImageView(
                        imageSource = R.drawable.ic_search,
                        modifier = Modifier
                            .width(24.dp)
                            .height(24.dp).clickable(onClick = onClick),
                        accessIdentifier = config.accessIdentifier.append(GenericAccessibilityIdentifiers.TRAILING_ICON.value),
                        contentDescription = ""
                    )
                }
            }
        }
    }

}

/**
 * Renders with only label and text set, the remaining TextEditConfig fields at their defaults, and
 * no search callback.
 */
@Preview
@Composable
fun previewEditTextField() {
    CustomTextEditField(TextEditConfig(label = "label", text = "text"), null)
}
