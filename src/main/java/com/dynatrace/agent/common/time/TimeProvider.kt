package com.dynatrace.agent.common.time

/**
 * Source of the wall-clock time stamped on events.
 */
interface TimeProvider {
    fun millisSinceEpoch(): Long
}
