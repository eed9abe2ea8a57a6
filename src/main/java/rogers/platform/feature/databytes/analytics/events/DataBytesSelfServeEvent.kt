/*
 * Builds a self-serve analytics event that is sent as an interaction with an empty interaction
 * name and type. The self-serve name and type travel as attributes, and the full page name is
 * joined with colons as in the other DataBytes events.
 */
package rogers.platform.feature.databytes.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics

internal class DataBytesSelfServeEvent(
    provider: DataBytesAnalytics.Provider,
    pageName: String,
    selfServeName: String,
    selfServeType: String,
    pageLevel1: String = provider.dataBytesLevel1,
    pageLevel2: String? = null,
    eventStart: Boolean? = null,
    pageView: Boolean = false,
) : InteractionEvent(
    pageName = pageName,
    pageNameFull = listOfNotNull(
        provider.appName,
        pageLevel1,
        pageLevel2,
        pageName
    )
        .joinToString(":"),
    interactionName = "",
    interactionType = "",
    pageLevel1 = pageLevel1,
    pageLevel2 = pageLevel2.orEmpty(),
    pageView = pageView,
    attributes = buildMap {
        put("selfServe.name", selfServeName)
        put("selfServe.type", selfServeType)
        /**
         * A null eventStart adds neither flag, true marks the start and false marks the
         * completion, so one event never carries both.
         */
        eventStart?.let {
            put(
                if (it) "events.selfServeStart" else "events.selfServeComplete",
                "true"
            )
        }
    }
)
