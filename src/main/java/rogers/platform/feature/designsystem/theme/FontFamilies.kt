/*
 * Groups the app's font families; it currently holds only one.
 */
package rogers.platform.feature.designsystem.theme

import androidx.compose.ui.text.font.FontFamily

data class FontFamilies(
    val tedNext: FontFamily,
)
