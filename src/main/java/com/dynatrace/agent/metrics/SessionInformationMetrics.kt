package com.dynatrace.agent.metrics

/**
 * Identity of the session an event belongs to, in the string form events carry.
 */
internal interface SessionInformationMetrics {
    val instanceId: String
    val sessionId: String
    val isGrailEventsCanBeCaptured: Boolean
}
