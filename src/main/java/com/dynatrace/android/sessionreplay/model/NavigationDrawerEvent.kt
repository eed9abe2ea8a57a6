/*
 * Records a navigation drawer opening or closing as an Event that can carry a screenshot id, its
 * size and UI metadata, and every parameter except the action has a default.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

internal class NavigationDrawerEvent(
    val action: NavigationDrawerAction,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uIMetadata: UIMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, uIMetadata) {
    override val type: EventType = EventType.NAVIGATION_DRAWER
    override fun toString(): String {
        // The text leaves out id and startTime, and screenshotId and uIMetadata print as null when
        // absent.
        return "NavigationDrawerEvent(action=$action, screenshotId=$screenshotId, screenshotSize=$screenshotSize, uIMetadata=$uIMetadata)"
    }
}
