/*
 * Holds what GenericTextButton reads: the label text, separate modifiers for the button and its
 * label, and the styling copied onto the label.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import rogers.platform.feature.designsystem.enums.GenericAccessibilityIdentifiers
import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier

/**
 * text and style have no default, so both must be given, and because style follows defaulted
 * fields callers usually pass it by name; the default maxLines of Int.MAX_VALUE puts no limit on
 * line count.
 */
data class GenericTextButtonConfig(
    val text: String,

    val modifier: Modifier = Modifier,
    val textViewModifier: Modifier = Modifier,
    val color: Color = Color.Unspecified,
    val textAlign: TextAlign = TextAlign.Left,
    val overflow: TextOverflow = TextOverflow.Clip,
    val maxLines: Int = Int.MAX_VALUE,
    val minLines: Int = 1,
    val style: TextViewStyle,

    private val accessIdentifier: IAccessibilityIdentifier = GenericAccessibilityIdentifiers.TEXT_BUTTON_ID
)
