/*
 * Creates eSIM interaction events through two constructors that each build a colon-joined full
 * page name from the provider's app name and page levels. The first adds an optional third level
 * and the page name to that path and sends no attributes of its own; the second ends the path at
 * the provider's levels and attaches self-serve attributes instead.
 */
package rogers.platform.feature.esim.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.esim.analytics.providers.EsimAnalytics.Provider

internal class EsimInteractionEvent : InteractionEvent {

    /**
     * Null entries are dropped before joining, so a missing pageLevel3 leaves no empty segment:
     * app, l1, l2, null and Plans become app:l1:l2:Plans.
     */
    constructor(
        provider: Provider,
        pageName: String,
        interactionName: String,
        interactionType: String,
        pageLevel2: String = "",
        pageLevel3: String? = null
    ) : super(
        pageName,
        pageNameFull = listOfNotNull(
            provider.appName,
            provider.pageLevel1,
            provider.pageLevel2,
            pageLevel3,
            pageName
        ).joinToString(separator = ":"),
        interactionName = interactionName,
        interactionType = interactionType,
        pageLevel1 = provider.pageLevel1,
        pageLevel2 = provider.pageLevel2,
    )

    /**
     * This overload leaves the page name out of the full path, so events from different pages
     * share the same pageNameFull.
     */
    constructor(
        provider: Provider,
        pageName: String,
        interactionName: String,
        interactionType: String,
        selfServeName: String,
        selfServeType: String,
        eventStart: Boolean? = null
    ) : super(
        pageName,
        pageNameFull = listOfNotNull(
            provider.appName,
            provider.pageLevel1,
            provider.pageLevel2,
        ).joinToString(separator = ":"),
        interactionName = interactionName,
        interactionType = interactionType,
        pageLevel1 = provider.pageLevel1,
        pageLevel2 = provider.pageLevel2,
        attributes = emptyMap<String, String>().toMutableMap().apply {
            put("selfServe.name", selfServeName)
            put("selfServe.type", selfServeType)
            // A null eventStart writes neither flag; true writes events.selfServeStart and false
            // writes events.selfServeComplete, each with the value true.
            if (eventStart != null) {
                put(
                    if (eventStart) "events.selfServeStart" else "events.selfServeComplete",
                    "true"
                )
            }
        }
    )
}
