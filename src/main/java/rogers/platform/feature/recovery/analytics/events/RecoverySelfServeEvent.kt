/*
 * Builds a self-serve event. It is an interaction event with empty interaction fields, and its
 * attributes carry the self-serve name, the type and an optional start or complete flag.
 */
package rogers.platform.feature.recovery.analytics.events

import rogers.platform.analytics.events.InteractionEvent
import rogers.platform.feature.recovery.analytics.providers.RecoveryAnalytics

/**
 * Only an empty pageLevel2 is dropped from the full name, so a blank one such as " " stays in it.
 */
class RecoverySelfServeEvent(
    provider: RecoveryAnalytics.Provider,
    pageName: String,
    selfServeName: String,
    selfServeType: String,
    pageLevel2: String = "",
    eventStart: Boolean? = null,
    pageView: Boolean = false
) : InteractionEvent(
    pageName = pageName,
    pageNameFull = listOfNotNull(
        provider.appName,
        provider.pageLevel1,
        pageLevel2.takeIf { it.isNotEmpty() },
        pageName
    ).joinToString(":"),
    interactionName = "",
    interactionType = "",
    pageLevel1 = provider.pageLevel1,
    pageLevel2 = pageLevel2,
    pageView = pageView,
    attributes = buildMap {
        put("selfServe.name", selfServeName)
        put("selfServe.type", selfServeType)
        // A null eventStart adds neither flag, true adds events.selfServeStart and false adds
        // events.selfServeComplete.
        if (eventStart != null) {
            if (eventStart) {
                put("events.selfServeStart", "true")
            } else {
                put("events.selfServeComplete", "true")
            }
        }
    }
)
