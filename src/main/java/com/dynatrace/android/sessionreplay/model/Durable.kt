package com.dynatrace.android.sessionreplay.model

import java.util.Date

/**
 * An event that lasts: it ends at endTime rather than at its start.
 */
interface Durable {
    val startTime: Date
    val endTime: Date
    val duration: Long
        get() = endTime.time - startTime.time
}
