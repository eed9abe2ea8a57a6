/*
 * Records a back, home or recents navigation as an Event without a screenshot.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

internal class NavigationEvent(
    val navType: NavigationType,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date()
) : Event(id, startTime, null, 0L) {
    override val type: EventType = EventType.NAVIGATION
    /**
     * The navType part prints the enum name, such as BACK, and type prints through EventType's own
     * toString.
     */
    override fun toString(): String = "$type of $navType"
}
