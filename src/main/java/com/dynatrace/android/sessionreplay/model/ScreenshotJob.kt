/*
 * Describes one serializable screenshot job tied to a visit, a visitor and a screenshot, with its
 * own random UUID id by default.
 */
package com.dynatrace.android.sessionreplay.model

import java.io.Serializable
import java.util.Date
import java.util.UUID

internal data class ScreenshotJob(
    val visitId: String,
    val visitorId: String,
    val screenshotId: String,
    val time: Date,
    val id: String = UUID.randomUUID().toString()
): Serializable
