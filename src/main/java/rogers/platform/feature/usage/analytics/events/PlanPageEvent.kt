/*
 * Builds plan page-view events whose full name joins the app name, first level, optional second
 * and third levels and the page name, separated by colons. The second constructor uses the same
 * naming and adds self-serve attributes.
 */
package rogers.platform.feature.usage.analytics.events

import rogers.platform.analytics.events.PageEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics.Provider

open class PlanPageEvent : PageEvent {
    /**
     * Null levels are left out of the full name and sent as empty strings, but blank levels are
     * kept. Passing false for fullPageIncludesLevel2 keeps level2 in its own field and drops it
     * from the full name; for example, levels "a" and "b" with page "p" then end the full name
     * with "b:p".
     */
    constructor(
        provider: Provider,
        pageName: String,
        pageLevel2: String? = null,
        pageLevel3: String? = null,
        buyFlowUseCase: String? = null,
        fullPageIncludesLevel2: Boolean = true,
    ) : super(
        pageName = pageName,
        pageNameFull = listOfNotNull(
            provider.appName,
            provider.pageLevel1,
            pageLevel2.takeIf { fullPageIncludesLevel2 },
            pageLevel3,
            pageName
        ).joinToString(separator = ":"),
        level1 = provider.pageLevel1,
        level2 = pageLevel2 ?: "",
        level3 = pageLevel3 ?: "",
        buyFlowUseCase = buyFlowUseCase ?: ""
    )

    /**
     * The self-serve name and type have no defaults and must be given. They go to the base event
     * as otherAttributes, with at most one start or complete flag picked by eventStart in the same
     * way as the plan interaction event.
     */
    constructor(
        provider: Provider, pageName: String, pageLevel2: String? = null,
        pageLevel3: String? = null, buyFlowUseCase: String? = null,
        fullPageIncludesLevel2: Boolean = true, selfServeName: String, selfServeType: String,
        eventStart: Boolean? = null
    ) : super(
        pageName = pageName,
        pageNameFull = listOfNotNull(
            provider.appName,
            provider.pageLevel1,
            pageLevel2.takeIf { fullPageIncludesLevel2 },
            pageLevel3,
            pageName
        ).joinToString(separator = ":"),
        level1 = provider.pageLevel1,
        level2 = pageLevel2 ?: "",
        level3 = pageLevel3 ?: "",
        buyFlowUseCase = buyFlowUseCase ?: "",
        otherAttributes = linkedMapOf<String, String>().apply {
            put("selfServe.name", selfServeName)
            put("selfServe.type", selfServeType)
            eventStart?.let {
                put(
                    if (it)
                        "events.selfServeStart"
                    else
                        "events.selfServeComplete",
                    "true"
                )
            }
        }
    )
}
