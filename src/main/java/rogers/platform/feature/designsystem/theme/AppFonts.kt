/*
 * Exposes the single font family built in defaultFonts for direct use.
 */
package rogers.platform.feature.designsystem.theme

import androidx.compose.ui.text.font.FontFamily

object AppFonts {
    val tedNext: FontFamily = defaultFonts.tedNext
}
