package rogers.platform.analytics.events

import rogers.platform.analytics.Analytics

/**
 * A tap ([interactionType]) on a link that leaves the app, named [interactionName].
 */
open class ExternalLinkEvent(
    private val interactionName: String,
    private val interactionType: String,
    override val signedIn: Boolean = true
) : Analytics.Event {

    override val eventName: String
        get() = interactionName

    override val eventAttributes: Map<String, String>
        get() = mapOf(
            "interaction.name" to interactionName,
            "interaction.type" to interactionType,
            "events.interaction" to "true",
            "events.externalLink" to "true"
        )
}
