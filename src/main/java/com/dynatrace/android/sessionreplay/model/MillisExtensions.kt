package com.dynatrace.android.sessionreplay.model

internal fun Long.asMillis(): Millis = Millis(this)

/**
 * Adds a duration to a time; a sum past Long.MAX_VALUE (e.g. an unlimited retention time)
 * stays at Long.MAX_VALUE instead of wrapping around.
 */
internal operator fun Long.plus(millis: Millis): Long = saturatedAdd(this, millis.value)

internal fun saturatedAdd(a: Long, b: Long): Long = saturatedSum(a, b)

private fun saturatedSum(a: Long, b: Long): Long {
    val sum = a + b
    // Overflow happened when both operands share a sign that the sum does not.
    return if (((a xor sum) and (b xor sum)) < 0) {
        if (a < 0) Long.MIN_VALUE else Long.MAX_VALUE
    } else {
        sum
    }
}
