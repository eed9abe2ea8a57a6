package rogers.platform.analytics.events

/**
 * A link named [linkName] on a page that opens in the browser. The page name is the app name and
 * the non-empty levels joined by ":".
 */
open class BrowserExternalLinkEvent(
    appName: String,
    pageLevel2: String,
    linkName: String,
    pageLevel1: String,
    pageLevel3: String = ""
) : InteractionEvent(
    pageName = pageLevel2,
    pageNameFull = listOf(appName, pageLevel1, pageLevel2, pageLevel3).filter { it.isNotEmpty() }.joinToString(":"),
    interactionName = linkName,
    interactionType = "Browser",
    pageLevel1 = pageLevel1,
    pageLevel2 = pageLevel2,
    pageLevel3 = pageLevel3,
    attributes = mapOf("events.externalLink" to "true")
)
