/*
 * An event naming a fragment, typed FRAGMENT, with the usual defaults of a random id, the current
 * time and no screenshot.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class FragmentEvent(
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0,
    uIMetadata: UIMetadata? = null,
    val fragmentName: String
): Event(
    id = id,
    startTime = startTime,
    screenshotId = screenshotId,
    screenshotSize = screenshotSize,
    uIMetadata = uIMetadata
) {
    override val type: EventType = EventType.FRAGMENT

    /**
     * Shows fragmentName in quotes instead of using Event's class-name form; equality still comes
     * from Event and ignores fragmentName.
     */
    override fun toString(): String {
        return "FragmentEvent(fragmentName='$fragmentName', screenshotId=$screenshotId, screenshotSize=$screenshotSize, uIMetadata=$uIMetadata)"
    }
}
