/*
 * Null-tolerant formatting and checks for Double, where null formats as "0.00" and makes every
 * check false.
 */
package rogers.platform.common.extensions

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

fun Double?.formatTwoDecimals(): String {
    return if (this != null) DecimalFormat("0.00").format(this) else "0.00"
}

fun Double?.isNotZero(): Boolean {
    return this != null && !this.equals(0.0)
}

fun Double?.isPositive(): Boolean {
    return this != null && this > 0.0
}

fun Double?.lessThanOrEqualTo(value: Double): Boolean {
    if (this != null) {
        // Both sides round to two decimals half up from their decimal strings before comparing, so
        // 1.005 and 1.01 compare equal.
        val dataAmount = BigDecimal(this.toString()).setScale(2, RoundingMode.HALF_UP)
        val balanceAmount = BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP)
        return dataAmount <= balanceAmount
    }

    return false
}
