/*
 * Holds a brand's palette as ten Compose colors; as a data class, palettes compare by value and
 * copy() can change single slots.
 */
package rogers.platform.feature.designsystem

import androidx.compose.ui.graphics.Color

data class Colors(
    val primary: Color,
    val secondary: Color,
    val background: Color,
    val surface: Color,
    val onPrimary: Color,
    val onSecondary: Color,
    val cardBackground: Color,
    val cardText: Color,
    val buttonBackground: Color,
    val buttonText: Color
)
