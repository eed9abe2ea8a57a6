/*
 * Records a table reload as an Event whose fields all default, giving a new random id and the
 * current time when omitted.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class TableReloadEvent(
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0,
    uIMetadata: UIMetadata? = null,
) : Event(
    id,
    startTime,
    screenshotId,
    screenshotSize,
    uIMetadata,
) {
    override val type = EventType.TABLE_RELOAD
}
