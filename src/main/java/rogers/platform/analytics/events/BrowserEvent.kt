package rogers.platform.analytics.events

import rogers.platform.analytics.Analytics

/**
 * The user leaves the app for a web page named [linkName].
 */
open class BrowserEvent(
    private val linkName: String,
    override val signedIn: Boolean = true
) : Analytics.Event {

    override val eventName: String
        get() = linkName

    override val eventAttributes: Map<String, String>
        get() = mapOf(
            "interaction.name" to linkName,
            "interaction.type" to "Browser",
            "events.interaction" to "true"
        )
}
