/*
 * Holds every setting GenericRowTitleValue reads: the texts, colours and text styles, plus the
 * alignment, arrangement and weighting of the row and its left column.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import rogers.platform.feature.designsystem.enums.GenericAccessibilityIdentifiers
import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier

/**
 * Only title and style are required. Leaving helperTextColor or valueTextStyle null hides the
 * helper text or the value even when their strings are set. Fields are destructured by position,
 * so their order matters.
 */
data class GenericRowTitleValueConfig(
    val title: String,
    val helperText: String = "",
    val value: String = "",
    val modifier: Modifier = Modifier,
    val color: Color = Color.Unspecified,
    val helperTextColor: Color? = null,
    val textAlign: TextAlign = TextAlign.Left,
    val overflow: TextOverflow = TextOverflow.Clip,
    val style: TextViewStyle,
    val valueTextStyle: TextViewStyle? = null,
    val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    val horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
    val accessIdentifier: IAccessibilityIdentifier = GenericAccessibilityIdentifiers.TEXTVIEW_ID,
    val needWeight : Boolean = true
)
