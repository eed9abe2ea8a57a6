package rogers.platform.analytics.events

import rogers.platform.analytics.Analytics

/**
 * A notification (banner, alert, message) shown on a page. [attributes] describe it and come
 * last, so they can overwrite the page keys.
 */
open class NotificationEvent(
    private val pageName: String,
    private val pageNameFull: String,
    private val pageLevel1: String = "",
    private val pageLevel2: String = "",
    private val pageLevel3: String = "",
    private val attributes: Map<String, String>? = null,
    override val signedIn: Boolean = true
) : Analytics.Event {

    override val eventName: String
        get() = pageNameFull

    override val eventAttributes: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            putPage(pageName, pageNameFull, pageLevel1, pageLevel2, pageLevel3)
            put("events.notification", "true")
            attributes?.let { putAll(it) }
        }
}
