/*
 * An event whose type is chosen by the caller instead of being fixed per class, so any EventType
 * can be recorded without a dedicated subclass.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class GenericEvent(
    private val eventType: EventType,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0,
    uIMetadata: UIMetadata? = null
) : Event(
    id = id,
    startTime = startTime,
    screenshotId = screenshotId,
    screenshotSize = screenshotSize,
    uIMetadata = uIMetadata
) {

    /**
     * Returns the constructor value; since Event's equality compares type, two events that differ
     * only here are unequal.
     */
    override val type: EventType
        get() = eventType
}
