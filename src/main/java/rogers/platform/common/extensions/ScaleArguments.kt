/*
 * Holds a format resource and a fraction digit count per unit for the kilobyte size conversions.
 */
package rogers.platform.common.extensions

import androidx.annotation.StringRes

data class ScaleArguments(
    @StringRes val tbFormatResId: Int,
    val tbFractionDigits: Int = 1,
    @StringRes val gbFormatResId: Int,
    val gbFractionDigits: Int = 1,
    @StringRes val mbFormatResId: Int,
    val mbFractionDigits: Int = 0
)
