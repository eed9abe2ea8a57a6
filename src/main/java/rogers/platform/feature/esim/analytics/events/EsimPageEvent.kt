/*
 * Creates eSIM page-view events. Both constructors join the app name, the provider's levels, an
 * optional third level and the page name with colons, and pass that third level as level3, sent as
 * an empty string when absent. The second constructor also sends self-serve attributes.
 */
package rogers.platform.feature.esim.analytics.events

import rogers.platform.analytics.events.PageEvent
import rogers.platform.feature.esim.analytics.providers.EsimAnalytics.Provider

internal class EsimPageEvent : PageEvent {

    /**
     * Null segments are skipped, so without pageLevel3 the path is app:l1:l2:Page rather than one
     * with an empty slot.
     */
    constructor(
        provider: Provider,
        pageName: String,
        pageLevel2: String? = null,
        pageLevel3: String? = null
    ) : super(
        pageName,
        pageNameFull = listOfNotNull(
            provider.appName,
            provider.pageLevel1,
            provider.pageLevel2,
            pageLevel3,
            pageName
        ).joinToString(":"),
        level1 = provider.pageLevel1,
        level2 = provider.pageLevel2,
        level3 = pageLevel3.orEmpty()
    )

    /**
     * Unlike the interaction event's self-serve overload, this one keeps pageLevel3 and the page
     * name in the full path.
     */
    constructor(
        provider: Provider,
        pageName: String,
        pageLevel2: String? = null,
        pageLevel3: String? = null,
        selfServeName: String = "",
        selfServeType: String = "",
        eventStart: Boolean? = null
    ) : super(
        pageName,
        pageNameFull = listOfNotNull(
            provider.appName,
            provider.pageLevel1,
            provider.pageLevel2,
            pageLevel3,
            pageName
        ).joinToString(":"),
        level1 = provider.pageLevel1,
        level2 = provider.pageLevel2,
        level3 = pageLevel3.orEmpty(),
        otherAttributes = emptyMap<String, String>().toMutableMap().apply {
            // The name and type keys are always written, as empty strings when the caller leaves
            // them at their defaults.
            put("selfServe.name", selfServeName)
            put("selfServe.type", selfServeType)
            // The start flag follows the same rule as the interaction event: none when null,
            // selfServeStart for true, selfServeComplete for false.
            if (eventStart != null) {
                put(
                    if (eventStart) "events.selfServeStart" else "events.selfServeComplete",
                    "true"
                )
            }
        }
    )
}
