/*
 * Event for a WebView page load that carries its URL, passing every other field to the Event base
 * with a new random UUID and the current time as defaults.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class WebViewLoadEvent(
    val url: String,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0,
    uiMetadata: UIMetadata? = null,
) : Event(
        id = id,
        startTime = startTime,
        screenshotId = screenshotId,
        screenshotSize = screenshotSize,
        uIMetadata = uiMetadata,
    ) {
    override val type: EventType = EventType.WEBVIEW_LOAD

    /**
     * Prints only the URL, leaving out id, time and screenshot data.
     */
    override fun toString(): String = "WebViewLoadEvent(url='$url')"
}
