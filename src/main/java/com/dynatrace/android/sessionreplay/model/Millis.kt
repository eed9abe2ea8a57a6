/*
 * Wraps a millisecond count in an inline value class so it can be added to a Long.
 */
package com.dynatrace.android.sessionreplay.model

@JvmInline
internal value class Millis(val value: Long) {
    /**
     * Returns a plain Long computed by saturatedAdd, not a new Millis.
     */
    operator fun plus(time: Long): Long = saturatedAdd(value, time)
}
