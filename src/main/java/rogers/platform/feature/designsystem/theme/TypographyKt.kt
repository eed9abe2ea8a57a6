@file:JvmName("TypographyKt")

package rogers.platform.feature.designsystem.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

private fun style(size: TextUnit, weight: FontWeight = FontWeight.Normal, decoration: TextDecoration? = null) =
    TextStyle(fontFamily = defaultFonts.tedNext, fontSize = size, fontWeight = weight, textDecoration = decoration)

/**
 * Typography of both themes, in Ted Next. Sizes: ExtraSmall 12sp, Small 14sp, Medium 16sp, ExtraMedium 18sp,
 * Large 20sp, ExtraLarge 24sp, ExtraExtraLarge 28sp, ExtraExtraXLarge 32sp (and labelExtraLarge32Bold 32sp);
 * the suffix gives the weight.
 */
val sharedTypography: Typography = with(fontDimen) {
    Typography(
        labelExtraSmall = style(sp12),
        labelSmall = style(14.sp),
        labelMedium = style(sp16),
        labelExtraMedium = style(sp18),
        labelExtraMediumUnderline = style(sp18, decoration = TextDecoration.Underline),
        labelLarge = style(sp20),
        labelExtraLarge = style(sp24),
        labelSmallLineThrough = style(14.sp, decoration = TextDecoration.LineThrough),
        labelExtraSmallMedium = style(sp12, FontWeight.Medium),
        labelSmallMedium = style(14.sp, FontWeight.Medium),
        labelMediumMedium = style(sp16, FontWeight.Medium),
        labelExtraMediumMedium = style(sp18, FontWeight.Medium),
        labelLargeMedium = style(sp20, FontWeight.Medium),
        labelExtraLargeMedium = style(sp24, FontWeight.Medium),
        labelExtraSmallSemiBold = style(sp12, FontWeight.SemiBold),
        labelSmallSemiBold = style(14.sp, FontWeight.SemiBold),
        labelMediumSemiBold = style(sp16, FontWeight.SemiBold),
        labelExtraMediumSemiBold = style(sp18, FontWeight.SemiBold),
        labelLargeSemiBold = style(sp20, FontWeight.SemiBold),
        labelExtraLargeSemiBold = style(sp24, FontWeight.SemiBold),
        labelExtraSmallBold = style(sp12, FontWeight.Bold),
        labelSmallBold = style(14.sp, FontWeight.Bold),
        labelMediumBold = style(sp16, FontWeight.Bold),
        labelExtraMediumBold = style(sp18, FontWeight.Bold),
        labelLargeBold = style(sp20, FontWeight.Bold),
        labelExtraLargeBold = style(sp24, FontWeight.Bold),
        labelExtraLarge32Bold = style(sp32, FontWeight.Bold),
        labelExtraExtraLargeBold = style(sp28, FontWeight.Bold),
        labelExtraExtraXLargeBold = style(sp32, FontWeight.Bold),
    )
}

