package com.dynatrace.android.sessionreplay.core.utils

import com.dynatrace.android.sessionreplay.model.Timestamp

/**
 * Source of the current time, replaceable where time has to be controlled.
 */
interface TimeProvider {
    fun now(): Timestamp
}

/**
 * The device's wall-clock time.
 */
class SystemTimeProvider : TimeProvider {
    override fun now(): Timestamp = Timestamp(currentTime())
}

/**
 * Milliseconds since the epoch.
 */
internal fun currentTime(): Long = System.currentTimeMillis()
