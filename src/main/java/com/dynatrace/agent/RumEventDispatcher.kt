package com.dynatrace.agent

import com.dynatrace.agent.metrics.SessionInformationMetrics
import org.json.JSONObject

/**
 * Hands a RUM event, stamped with its start time and duration, to the pipeline of the given
 * session. Priority events are kept ahead of the others; extras carry what the caller attaches
 * (e.g. the throwable and thread of a crash).
 */
internal interface RumEventDispatcher {
    fun dispatchEvent(
        event: JSONObject,
        timestamp: Long,
        duration: Long,
        session: SessionInformationMetrics,
        isPriorityData: Boolean,
        extras: Array<Any?>?,
    )
}
