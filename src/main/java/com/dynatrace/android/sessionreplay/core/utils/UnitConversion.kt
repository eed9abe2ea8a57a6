/*
 * Kilobytes stay Int, so inputs above 2,097,151 overflow; minutes multiply as Long.
 */
package com.dynatrace.android.sessionreplay.core.utils

internal fun kilobytesToBytes(sizeKb: Int): Int = sizeKb * 1024

internal fun minutesToMillis(time: Int): Long = time * 60_000L
