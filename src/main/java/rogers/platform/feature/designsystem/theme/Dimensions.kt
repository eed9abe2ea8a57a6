package rogers.platform.feature.designsystem.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fixed dp sizes for layouts; each default equals the number in its name, e.g. dp16 is 16.dp.
 */
data class Dimensions(
    val dp0: Dp = 0.dp,
    val dp1: Dp = 1.dp,
    val dp2: Dp = 2.dp,
    val dp4: Dp = 4.dp,
    val dp5: Dp = 5.dp,
    val dp6: Dp = 6.dp,
    val dp8: Dp = 8.dp,
    val dp9: Dp = 9.dp,
    val dp10: Dp = 10.dp,
    val dp12: Dp = 12.dp,
    val dp16: Dp = 16.dp,
    val dp18: Dp = 18.dp,
    val dp20: Dp = 20.dp,
    val dp22: Dp = 22.dp,
    val dp24: Dp = 24.dp,
    val dp28: Dp = 28.dp,
    val dp30: Dp = 30.dp,
    val dp32: Dp = 32.dp,
    val dp36: Dp = 36.dp,
    val dp40: Dp = 40.dp,
    val dp44: Dp = 44.dp,
    val dp48: Dp = 48.dp,
    val dp60: Dp = 60.dp,
    val dp64: Dp = 64.dp,
    val dp76: Dp = 76.dp,
    val dp80: Dp = 80.dp,
    val dp88: Dp = 88.dp,
    val dp96: Dp = 96.dp,
    val dp100: Dp = 100.dp,
    val dp120: Dp = 120.dp,
    val dp130: Dp = 130.dp,
    val dp140: Dp = 140.dp,
    val dp164: Dp = 164.dp,
    val dp180: Dp = 180.dp,
    val dp190: Dp = 190.dp,
    val dp210: Dp = 210.dp,
    val dp268: Dp = 268.dp,
    val dp300: Dp = 300.dp,
    val dp364: Dp = 364.dp,
)
