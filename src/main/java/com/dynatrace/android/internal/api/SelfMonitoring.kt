package com.dynatrace.android.internal.api

import com.dynatrace.android.logging.DTLogger

/**
 * Reports events about the agent itself (e.g. data it had to drop).
 */
object SelfMonitoring {
    @JvmStatic
    fun reportLogEvent(name: String, details: String) {
        DTLogger.info("Self-monitoring $name: $details")
    }
}
