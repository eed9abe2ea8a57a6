/*
 * Holds a fixed scale of text sizes in sp.
 */
package rogers.platform.feature.designsystem.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Each property's name matches its default size; for example, sp18 is 18.sp. Because this is a
 * data class, copy() can override single sizes and keep the rest.
 */
data class FontDimensions(
    val sp1: TextUnit = 1.sp,
    val sp2: TextUnit = 2.sp,
    val sp4: TextUnit = 4.sp,
    val sp5: TextUnit = 5.sp,
    val sp6: TextUnit = 6.sp,
    val sp8: TextUnit = 8.sp,
    val sp9: TextUnit = 9.sp,
    val sp10: TextUnit = 10.sp,
    val sp12: TextUnit = 12.sp,
    val sp16: TextUnit = 16.sp,
    val sp18: TextUnit = 18.sp,
    val sp20: TextUnit = 20.sp,
    val sp22: TextUnit = 22.sp,
    val sp24: TextUnit = 24.sp,
    val sp26: TextUnit = 26.sp,
    val sp28: TextUnit = 28.sp,
    val sp30: TextUnit = 30.sp,
    val sp32: TextUnit = 32.sp,
    val sp36: TextUnit = 36.sp,
    val sp40: TextUnit = 40.sp,
)
