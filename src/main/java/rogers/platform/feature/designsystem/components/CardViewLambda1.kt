/*
 * Supplies a fixed card body made of one text line, set in the medium bold label style.
 */
package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import rogers.platform.feature.designsystem.theme.ThemeManager


//Sample card content for GenericCardView
@Composable
fun ColumnScope.cardViewLambda1() {
    // The text color is read from the current theme each time this composes.
    GenericTextView(
        config = TextViewConfig(
            text = "Test Card",
            style = TextViewStyle.labelMediumBold,
            color = ThemeManager.theme.colors.blackColor
        )
    )
}
