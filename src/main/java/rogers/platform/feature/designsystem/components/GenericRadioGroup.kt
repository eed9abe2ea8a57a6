/*
 * Draws a single-choice list of text options, each a radio button followed by its label.
 * GenericRadioGroup picks the container and passes each option, with the shared config, to
 * GenericRadioButton. Selection is not stored here: the caller must save the index reported by
 * onOptionSelected and recompose with it as selectedPosition for the mark to move.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import rogers.platform.feature.designsystem.enums.append
import rogers.platform.feature.designsystem.enums.getValue
import rogers.platform.feature.designsystem.extension.id

@Composable
fun GenericRadioGroup(config: GenericRadioGroupConfig) {
    // When isVerticallyArranged is true the options sit side by side in one Row; when false they
    // are stacked in a Column.
    if (config.isVerticallyArranged) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
        )
        {
            for (item in config.options) {
                GenericRadioButton(item, config)
            }
        }
    } else {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            for (item in config.options) {
                GenericRadioButton(item, config)
            }
        }
    }
}

/**
 * Every row reads the same config, so colors, label style and text color are identical across the
 * group.
 */
@Composable
fun GenericRadioButton(item: String, config: GenericRadioGroupConfig) {
    // Each option wraps its content in the Row case so options can share the line, and fills the
    // width in the Column case. The id is built from accessIdentifier and the option label.
    val modifier =
        (if (config.isVerticallyArranged) Modifier.wrapContentSize() else Modifier.fillMaxWidth())
            .id(config.accessIdentifier.append(item).getValue())
    // Selection is matched by label, not position: with options ["A","A"] and selectedPosition 1,
    // both rows show selected, and clicking either reports index 0 because indexOf returns the
    // first match.
    Row(verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier,
        content = {
            RadioButton(
                // An out-of-range selected position leaves every option unselected
                selected = config.options.getOrNull(config.selectedPosition)?.let { it == item } ?: false,
                onClick = {
                    config.onOptionSelected.invoke(config.options.indexOf(item))
                },
                colors = RadioButtonDefaults.colors(
                    selectedColor = config.radioButtonSelectedColor,
                    unselectedColor = config.radioButtonUnSelectedColor
                )
            )
            GenericTextView(
                TextViewConfig(
                    item,
                    textAlign = TextAlign.Start,
                    style = config.optionLabelStyle,
                    color = config.textColor
                )
            )
        }
    )
}

@Composable
private fun GenericRadioGroupPreview(
    modifier: Modifier = Modifier
) {
    // Preview with the first option selected and the options in a Row.
    GenericRadioGroup(
        config = GenericRadioGroupConfig(
            selectedPosition = 0,
            options = listOf("Option 1", "Option 2"),
            optionLabelStyle = TextViewStyle.labelSmall,
            isVerticallyArranged = true,
            onOptionSelected = { _ -> }
        )
    )
}

@Composable
private fun GenericRadioGroupPreviewIsVerticalFalse(
    modifier: Modifier = Modifier
) {
    // Preview with nothing selected and the options stacked in a Column.
    GenericRadioGroup(
        config = GenericRadioGroupConfig(
            selectedPosition = -1,
            options = listOf("Option 1", "Option 2"),
            optionLabelStyle = TextViewStyle.labelSmall,
            isVerticallyArranged = false,
            onOptionSelected = { _ -> }
        )
    )
}
