package rogers.platform.analytics.events

import rogers.platform.analytics.Analytics

/**
 * A form field the user filled in wrongly: which field, and the message shown for it.
 */
open class FormErrorEvent(
    private val pageName: String,
    private val pageNameFull: String,
    private val pageLevel1: String = "",
    private val pageLevel2: String = "",
    private val pageLevel3: String = "",
    private val pageLevel4: String = "",
    private val message: String,
    private val fieldName: String,
    override val signedIn: Boolean = true
) : Analytics.Event {

    override val eventName: String = "error"

    override val eventAttributes: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            putPage(pageName, pageNameFull, pageLevel1, pageLevel2, pageLevel3, pageLevel4)
            put("error.type", "user")
            put("error.field", fieldName.ifEmpty { "N/A" })
            put("error.message", message.ifEmpty { "N/A" })
            put("events.error", "true")
        }
}
