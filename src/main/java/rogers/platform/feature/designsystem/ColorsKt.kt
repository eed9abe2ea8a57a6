package rogers.platform.feature.designsystem

import androidx.compose.ui.graphics.Color

/**
 * Rogers palette: buttonBackground repeats primary red, and content placed on red uses white.
 */
val rogersColors = Colors(
    primary = Color(0xFFBF0000), // Red
    secondary = Color(0xFF000000), // Black
    background = Color(0xFFF5F5F5), // White Smoke
    surface = Color.White,
    onPrimary = Color.White,
    onSecondary = Color.Black,
    cardBackground = Color(0xFFEFEFEF), // Light Gray - Background Element
    cardText = Color(0xFF121212), // Dark Gray - Primary Content
    buttonBackground = Color(0xFFBF0000), // Red - Accent
    buttonText = Color.White
)

/**
 * Fido palette: yellow accents carry black text, so onPrimary and buttonText are black; private to
 * this file.
 */
private val fidoColors = Colors(
    primary = Color(0xFFFFCC00), // Yellow
    secondary = Color.Black, // Black
    background = Color.White, // White
    surface = Color(0xFFF5F5F5), // White Smoke
    onPrimary = Color.Black, // Black
    onSecondary = Color.Black, // Black
    cardBackground = Color(0xFFE8E8E8), // Light Gray - Background Element
    cardText = Color(0xFF222222), // Dark Gray - Primary Text
    buttonBackground = Color(0xFFFFCC00), // Yellow - Accent
    buttonText = Color.Black
)
