/*
 * Renders a read-only dropdown field and its option list from a DropDownMenuConfig, plus a preview
 * of it. The component holds two pieces of local state: whether the menu is open, and the text
 * shown in the field. A tap on the field flips the open state and notifies the caller. Picking an
 * option shows that option's first value as a phone number, passes the whole pair to the caller
 * and closes the menu. When the config is disabled, the chevron is hidden and the menu never
 * opens.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import rogers.platform.common.extensions.asPhoneNumber
import rogers.platform.feature.designsystem.enums.GenericAccessibilityIdentifiers
import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.designsystem.enums.getValue
import rogers.platform.feature.designsystem.theme.ThemeManager
import rogers.platform.feature.designsystem.theme.dimen
import rogers.platform.view.R

@Preview(showBackground = true)
@Composable
fun DropDownPreview() {
    // Renders one option with the field disabled, so the preview shows only the closed field on
    // its disabled background.
    GenericDropDownMenu(DropDownMenuConfig("label", false, options = listOf(Pair("key", "value"))), {}, {})
}

/**
 * Selection is reported through onSelected. onSelectLineDropdown fires on every open or close
 * change of the field, not on a pick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GenericDropDownMenu(
    config: DropDownMenuConfig,
    onSelected: (Pair<String, String>) -> Unit,
    onSelectLineDropdown: () -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    // remember has no key here, so this keeps its first value across recompositions. A later
    // change to config.initialOption does not replace the text already shown.
    var selectedOptionText by remember { mutableStateOf(config.initialOption) }

    // The field turns white when enabled and takes the theme background when disabled. This is the
    // only visual cue besides the hidden chevron.
    val backgroundColor = if (config.enabled) {
        ThemeManager.theme.colors.whiteColor
    } else {
        ThemeManager.theme.colors.background
    }

    // A fixed 56dp-high, full-width box with a 1dp rounded border. The TextField inside has
    // transparent colors, so this box supplies the visible frame and fill.
    val dropDownMenuStyle = Modifier.height(56.dp)
        .fillMaxWidth()
        .background(color = backgroundColor, shape = RoundedCornerShape(4.dp))
        .border(
            1.dp, ThemeManager.theme.colors.grayTextInputBgBorder, shape = RoundedCornerShape(
                4.dp
            )
        )

    Box(
        modifier = dropDownMenuStyle,
        contentAlignment = Alignment.TopStart
    ) {
        // The callback stores the new value and calls onSelectLineDropdown even when the config is
        // disabled. In that case expanded can become true while the menu below stays hidden.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = {
                expanded = it
                onSelectLineDropdown.invoke()
            }
        ) {
            // The field only displays the current selection. onValueChange ignores input and
            // readOnly blocks typing. The anchor type lets the box treat a tap on the field as a
            // toggle for the menu.
            TextField(
                value = selectedOptionText,
                onValueChange = { },
                modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable, true),
                readOnly = true,
                label = {
                    GenericTextView(
                        TextViewConfig(
                            text = config.label,
                            color = ThemeManager.theme.colors.grayTextInputBgBorder,
                            style = TextViewStyle.labelExtraSmall,
                            accessIdentifier = config.accessIdentifier append GenericAccessibilityIdentifiers.DROPDOWN.getValue()
                        )
                    )
                },
                trailingIcon = {
                    if (config.enabled) {
                        // The chevron is drawn only when enabled, and its empty contentDescription
                        // leaves it without a spoken label.
                        Image(
                            painter = painterResource(R.drawable.ic_chevron_down),
                            contentDescription = ""
                        )
                    }
                },
                colors = ExposedDropdownMenuDefaults.textFieldColors(
                    focusedContainerColor = ThemeManager.theme.colors.transparent,
                    unfocusedContainerColor = ThemeManager.theme.colors.transparent,
                    disabledContainerColor = ThemeManager.theme.colors.transparent,
                    errorContainerColor = ThemeManager.theme.colors.transparent,
                    focusedIndicatorColor = ThemeManager.theme.colors.transparent,
                    unfocusedIndicatorColor = ThemeManager.theme.colors.transparent,
                    disabledIndicatorColor = ThemeManager.theme.colors.transparent
                )
            )
            val whiteColor = ThemeManager.theme.colors.whiteColor
            // Visibility needs both the enabled flag and the expanded state. A disabled config
            // keeps the menu closed whatever expanded holds.
            ExposedDropdownMenu(
                expanded = if (config.enabled) expanded else false,
                onDismissRequest = { expanded = false },
                containerColor = whiteColor
            ) {
                // Each item shows pair.first formatted as a phone number, and clicking it stores
                // that same formatted text in the field. The unformatted pair goes to onSelected
                // before the menu closes.
                config.options.forEachIndexed { index, pair ->
                    DropdownMenuItem(
                        text = {
                            GenericTextView(
                                TextViewConfig(
                                    text = pair.first.asPhoneNumber(),
                                    modifier = Modifier.background(ThemeManager.theme.colors.whiteColor),
                                    style = TextViewStyle.labelMedium,
                                    color = ThemeManager.theme.colors.blackColor,
                                    accessIdentifier = config.accessIdentifier append GenericAccessibilityIdentifiers.DROPDOWN_MENU.getValue()
                                )
                            )
                        },
                        onClick = {
                            selectedOptionText = pair.first.asPhoneNumber()
                            onSelected.invoke(pair)
                            expanded = false
                        }
                    )
                    // Draws a 1dp divider only between items. With three options, lastIndex is 2,
                    // so dividers follow indices 0 and 1 and none follows the last item.
                    if (index < config.options.lastIndex) {
                        Spacer(
                            Modifier.height(dimen.dp1).fillMaxWidth()
                                .background(ThemeManager.theme.colors.grayTextInputBgBorder)
                        )
                    }
                }
            }
        }
    }
}
