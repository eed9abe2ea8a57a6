/*
 * Builds the shared font family once, from bundled font resources.
 */
@file:JvmName("FontFamiliesKt")

package rogers.platform.feature.designsystem.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import rogers.platform.feature.designsystem.R

/**
 * This is a top-level property, so the run block executes once, when the property is first
 * initialized, and every reader gets the same FontFamilies instance.
 */
val defaultFonts: FontFamilies = run {
    // The face is chosen by the requested weight; for example, FontWeight.Bold selects
    // ted_next_bold.
    val family = FontFamily(
        Font(R.font.ted_next_regular, FontWeight.Normal),
        Font(R.font.ted_next_medium, FontWeight.Medium),
        Font(R.font.ted_next_semibold, FontWeight.SemiBold),
        Font(R.font.ted_next_bold, FontWeight.Bold)
    )

    FontFamilies(tedNext = family)
}
