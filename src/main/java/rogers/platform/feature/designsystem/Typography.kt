/*
 * Groups six Compose TextStyles, three headline sizes, two body sizes and one label, into one
 * brand's text set.
 */
package rogers.platform.feature.designsystem

import androidx.compose.ui.text.TextStyle

data class Typography(
    val headlineLarge: TextStyle,
    val headlineMedium: TextStyle,
    val headlineSmall: TextStyle,
    val bodyLarge: TextStyle,
    val bodyMedium: TextStyle,
    val labelLarge: TextStyle
)
