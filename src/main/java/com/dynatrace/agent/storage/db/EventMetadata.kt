/*
 * Per-event metadata: id, timestamp, priority flag and event size in bytes.
 */
package com.dynatrace.agent.storage.db

internal data class EventMetadata(
    val id: Long,
    val timestamp: Long,
    val isPriorityData: Boolean,
    val eventSizeBytes: Int,
)
