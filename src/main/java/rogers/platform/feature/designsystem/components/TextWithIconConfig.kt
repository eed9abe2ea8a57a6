/*
 * Holds the settings for one text label that can show an icon on its left, its right or both, and
 * only text and style lack defaults, so every caller must pass those two.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import rogers.platform.feature.designsystem.enums.GenericAccessibilityIdentifiers
import rogers.platform.feature.designsystem.enums.IAccessibilityIdentifier

/**
 * The icons are typed Any?, so nothing here limits what kind of icon value is accepted. The
 * default maxLines of Int.MAX_VALUE sets no line cap. The generated equality compares onClick
 * lambdas by reference, so two configs alike in every other field are unequal when given different
 * lambda instances.
 */
data class TextWithIconConfig(
    val text: String,
    val modifier: Modifier = Modifier,
    val color: Color = Color.Unspecified,
    val textAlign: TextAlign = TextAlign.Left,
    val overflow: TextOverflow = TextOverflow.Clip,
    val maxLines: Int = Int.MAX_VALUE,
    val minLines: Int = 1,
    val style: TextViewStyle,
    val leftIcon: Any? = null,
    val rightIcon: Any? = null,
    val shiftRightIconTotalEnd: Boolean = false,
    val iconTint: Color? = null,
    val accessIdentifier: IAccessibilityIdentifier = GenericAccessibilityIdentifiers.TEXTVIEW_ICON_ID,
    val contentDescription: String = "",
    val onClick: (() -> Unit)? = null
)
