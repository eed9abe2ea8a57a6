package rogers.platform.analytics.events

import rogers.platform.analytics.Analytics

/**
 * A user interaction on a page (a tap, a toggle, a link), or a page view when [pageView] is set.
 * The hit is named after the full page name; the interaction goes in its attributes, and
 * [attributes] come last, so they can overwrite any key above them.
 */
open class InteractionEvent(
    private val pageName: String,
    private val pageNameFull: String,
    private val interactionLocation: String = "",
    private val interactionName: String,
    private val interactionType: String,
    private val pageLevel1: String = "",
    private val pageLevel2: String = "",
    private val pageLevel3: String = "",
    private val pageLevel4: String = "",
    private val pageView: Boolean = false,
    override val signedIn: Boolean = true,
    private val attributes: Map<String, String>? = null
) : Analytics.Event {

    override val eventName: String
        get() = pageNameFull

    override val eventAttributes: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            putPage(pageName, pageNameFull, pageLevel1, pageLevel2, pageLevel3, pageLevel4)
            // A page view reported through this type carries no interaction keys when both are
            // empty.
            if (interactionName.isNotEmpty()) put("interaction.name", interactionName)
            if (interactionType.isNotEmpty()) put("interaction.type", interactionType)
            if (interactionLocation.isNotEmpty()) put("interaction.location", interactionLocation)
            if (interactionName.isNotEmpty() || interactionType.isNotEmpty()) put("events.interaction", "true")
            if (pageView) put("events.pageView", "true")
            attributes?.let { putAll(it) }
        }
}
