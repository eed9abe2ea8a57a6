/*
 * Defines the two colour palettes that CustomTheme.Rogers and CustomTheme.Fido supply as their
 * colors. Both palettes fill the same Colors slots.
 */
@file:JvmName("ColorsKt")

package rogers.platform.feature.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * Both palettes share background, surface, tertiary, disabled, divider, link and border. A change
 * to any of those must be made in both palettes to keep them alike.
 */
val rogersColors: Colors = Colors(
    background = Color(0xFFF5F5F5),
    surface = Color(0xFFFAFAFA),
    primary = Color(0xFFBF0000),
    onPrimary = Color(0xFFFFFFFF),
    onBackground = Color(0xFF000000),
    onSurface = Color(0xFF1F1F1F),
    secondary = Color(0xFFBF0000),
    accent = Color(0xFFDA291C),
    accentVariant = Color(0xFFDA291C),
    tertiary = Color(0xFF5B1C00),
    disabled = Color(0xFFAEAEB2),
    divider = Color(0xFFD1D1D6),
    link = Color(0xFF0A5498),
    border = Color(0xFFE5E5EA),
    highlight = Color(0xFFFFF0EF),
    inverseSurface = Color(0xFF000000),
)

/**
 * This palette differs from rogersColors only in primary, onPrimary, onSurface, secondary, accent,
 * accentVariant, highlight and inverseSurface.
 */
val fidoColors: Colors = Colors(
    background = Color(0xFFF5F5F5),
    surface = Color(0xFFFAFAFA),
    primary = Color(0xFF000000),
    onPrimary = Color(0xFF000000),
    onBackground = Color(0xFF000000),
    onSurface = Color(0xFFFFFFFF),
    secondary = Color(0xFF00AFAB),
    accent = Color(0xFFFFE600),
    accentVariant = Color(0xFF00706E),
    tertiary = Color(0xFF5B1C00),
    disabled = Color(0xFFAEAEB2),
    divider = Color(0xFFD1D1D6),
    link = Color(0xFF0A5498),
    border = Color(0xFFE5E5EA),
    highlight = Color(0xFFFAFAFA),
    inverseSurface = Color(0xFFF2F2F2),
)
