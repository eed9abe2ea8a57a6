/*
 * Records an app lifecycle transition as an Event with no screenshot id and a screenshot size of
 * zero.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

internal class LifecycleEvent(
    val action: LifecycleAction,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
) : Event(id, startTime, null, 0L) {
    override val type: EventType = EventType.LIFECYCLE
}
