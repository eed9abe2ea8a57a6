package rogers.platform.common.extensions

import java.util.Calendar

import rogers.platform.common.utils.DateTimeUtils

/**
 * @return a pair of month (zero based) to year
 */
fun Calendar.getMonthYear(milliseconds: Long): Pair<Int, Int> {
    // This sets the receiver's time, so the caller's calendar keeps the new date.
    this.time = DateTimeUtils.getDateFromLong(milliseconds)

    return Pair(this[Calendar.MONTH], this[Calendar.YEAR])
}
