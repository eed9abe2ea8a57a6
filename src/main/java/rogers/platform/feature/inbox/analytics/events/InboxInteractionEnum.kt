/*
 * Lists the inbox interactions that analytics reports, each carrying the strings that events copy
 * into their fields; an argument left out defaults to an empty string.
 */
package rogers.platform.feature.inbox.analytics.events

enum class InboxInteractionEnum(
    val interactionName: String = "",
    val interactionType: String = "",
    val miscellaneousName: String = "",
    val events: String = "",
    val miscellaneousType: String = ""
) {
    BELL_ICON_CLICK(
        interactionName = "usage|inbox content card|bell icon"
    ),
    GO_TO_ROGERS_WEB(
        interactionName = "messages - inbox content card|go to rogers.com",
        interactionType = "Tap"
    ),
    /**
     * These arguments are positional, so interactionName and interactionType are empty,
     * miscellaneousName is "no offers", events is "no offers available" and miscellaneousType is
     * "inbox content card".
     */
    NO_OFFERS(
        "",
        "",
        "no offers",
        "no offers available",
        "inbox content card",
    )
}
