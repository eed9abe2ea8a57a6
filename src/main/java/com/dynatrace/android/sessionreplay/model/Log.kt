/*
 * Holds one serializable log entry for a visit, stamped with epoch milliseconds at creation unless
 * a time is given.
 */
package com.dynatrace.android.sessionreplay.model

import java.io.Serializable
import java.util.Date

internal data class Log(
    val visitId: String,
    val value: String,
    val time: Long = Date().time,
    val id: Long? = null
) : Serializable
