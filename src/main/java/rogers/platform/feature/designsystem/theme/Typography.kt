/*
 * Holds one Compose text style for each named label variant in a single value, with no logic of
 * its own.
 */
package rogers.platform.feature.designsystem.theme

import androidx.compose.ui.text.TextStyle

/**
 * All 29 properties are required and read-only, so building an instance means supplying every
 * style. As a data class it gets structural equality and copy, so one style can be replaced with
 * copy(labelLarge = newStyle) while the other 28 stay the same.
 */
data class Typography(
    val labelExtraSmall: TextStyle,
    val labelSmall: TextStyle,
    val labelMedium: TextStyle,
    val labelExtraMedium: TextStyle,
    val labelExtraMediumUnderline: TextStyle,
    val labelLarge: TextStyle,
    val labelExtraLarge: TextStyle,
    val labelSmallLineThrough: TextStyle,
    val labelExtraSmallMedium: TextStyle,
    val labelSmallMedium: TextStyle,
    val labelMediumMedium: TextStyle,
    val labelExtraMediumMedium: TextStyle,
    val labelLargeMedium: TextStyle,
    val labelExtraLargeMedium: TextStyle,
    val labelExtraSmallSemiBold: TextStyle,
    val labelSmallSemiBold: TextStyle,
    val labelMediumSemiBold: TextStyle,
    val labelExtraMediumSemiBold: TextStyle,
    val labelLargeSemiBold: TextStyle,
    val labelExtraLargeSemiBold: TextStyle,
    val labelExtraSmallBold: TextStyle,
    val labelSmallBold: TextStyle,
    val labelMediumBold: TextStyle,
    val labelExtraMediumBold: TextStyle,
    val labelLargeBold: TextStyle,
    val labelExtraLargeBold: TextStyle,
    val labelExtraLarge32Bold: TextStyle,
    val labelExtraExtraLargeBold: TextStyle,
    val labelExtraExtraXLargeBold: TextStyle
)
